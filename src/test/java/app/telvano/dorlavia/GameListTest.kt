/*
 * Drives the game list through MainActivity. The lazy activity first marks onboarding finished and
 * stores {"en"} under words_repo_key, which is why exactly the three "en" seed groups are
 * expected. One test waits for those groups, narrows them with the search view and taps the
 * remaining row to reach get ready with its group name. The other test walks each bottom-bar item
 * and the floating button to its screen and back, then checks that home finishes the activity.
 */
package app.telvano.dorlavia

import android.content.Context
import android.view.View
import android.widget.SearchView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomappbar.BottomAppBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameListTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Both preferences are committed synchronously before the activity is built, so the activity
     * reads them at creation.
     */
    private val activity by lazy {
        context.getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit().putBoolean("Finished", true).commit()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putStringSet("words_repo_key", setOf("en")).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * A getter, so every access resolves the controller again for the current state.
     */
    private val nav: NavController get() = Navigation.findNavController(activity, R.id.myNavHostFragment)

    /**
     * Sorted, so the comparison ignores row order: ["Sports", "Animals", "Food"] becomes
     * ["Animals", "Food", "Sports"].
     */
    private fun groups() = Screen.visibleTexts(activity.findViewById<RecyclerView>(R.id.game_list)).sorted()

    /** The groups are seeded and read in the background: waits up to 30 s for the list to show [expected]. */
    private fun awaitGroups(expected: List<String>) {
        val end = System.currentTimeMillis() + 30_000
        // Polls in real time between Screen.idle() calls. After 30 s the loop stops, and the
        // assert reports whatever list is showing.
        while (groups() != expected && System.currentTimeMillis() < end) { Screen.idle(); Thread.sleep(50) }
        assertEquals(expected, groups())
    }

    @Test
    fun listsTheChosenLanguagesGroupsNarrowsBySearchAndOpensGetReady() {
        awaitGroups(listOf("Animals", "Food", "Sports"))

        val search = activity.findViewById<BottomAppBar>(R.id.bottomAppBar).findViewById<SearchView>(R.id.menu_search)
        // "nim" is part of "Animals" only, so one row should remain; false sets the query without
        // submitting it.
        search.setQuery("nim", false)
        awaitGroups(listOf("Animals"))

        val list = activity.findViewById<RecyclerView>(R.id.game_list)
        // After the filter the only row is child 0.
        list.getChildAt(0).performClick()
        Screen.idle()
        assertEquals(R.id.gameWaitingFragment, nav.currentDestination!!.id)
        assertEquals("Animals", nav.currentBackStackEntry!!.arguments!!.getString("groupName"))
    }

    @Test
    fun eachBarItemAndTheFloatingButtonReachTheirScreen() {
        val bar = activity.findViewById<BottomAppBar>(R.id.bottomAppBar)
        for ((item, screen) in listOf(R.id.menu_download to R.id.cloudRepoFragment, R.id.menu_setting to R.id.preferenceFragment)) {
            // performIdentifierAction returns true only when the item was handled.
            assertTrue(bar.menu.performIdentifierAction(item, 0))
            Screen.idle()
            assertEquals(screen, nav.currentDestination!!.id)
            // Returns to the game list before the next pair is tried.
            nav.navigateUp()
            Screen.idle()
        }
        activity.findViewById<View>(R.id.floating_action_button).performClick()
        Screen.idle()
        assertEquals(R.id.wordsRepoFragment, nav.currentDestination!!.id)
        nav.navigateUp()
        Screen.idle()

        // Checks that the back stack is back at the list before home is tested.
        assertEquals(R.id.gameListFragment, nav.currentDestination!!.id)
        activity.findViewById<BottomAppBar>(R.id.bottomAppBar).menu.performIdentifierAction(R.id.menu_home, 0)
        Screen.idle()
        assertTrue(activity.isFinishing)
    }
}
