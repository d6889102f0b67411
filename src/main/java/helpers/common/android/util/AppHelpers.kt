/*
 * Exposes a few platform and library calls as static entry points for Java callers. The only state
 * is the lateinit preferences; calling prefs() before they are assigned throws
 * UninitializedPropertyAccessException. splitWords drops blank items, so " a, ,b " gives [a, b].
 */
package helpers.common.android.util

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Small helpers shared by the screens.
 */
object AppHelpers {

    /**
     * The preferences that prefs() returns; a screen sets them before reading prefs().
     */
    lateinit var sharedPreferences: SharedPreferences

    @JvmStatic
    fun prefs(): SharedPreferences = sharedPreferences

    /**
     * The NavController of the navigation host that holds the fragment.
     */
    @JvmStatic
    fun navController(fragment: Fragment): NavController =
        NavHostFragment.findNavController(fragment)

    /**
     * A Room builder for the database class, stored under the given file name.
     */
    @JvmStatic
    fun <T : RoomDatabase> roomBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    /**
     * Splits a comma-separated list of words ("a, b") into its trimmed words; an empty text gives
     * an empty list.
     */
    @JvmStatic
    fun splitWords(words: String): List<String> =
        words.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
