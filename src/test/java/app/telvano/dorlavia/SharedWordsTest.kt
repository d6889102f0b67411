/*
 * Robolectric tests of the Shared words screen against a local WordsServer: syncing, language
 * chips, search, the item sheet's play, applause, download and delete, and retrying delete and
 * sync after the server was down. openSharedWords() starts MainActivity past onboarding and
 * navigates to the screen, keeping activity and fragment for the helpers. Results of server calls
 * show up only after a while, so every check goes through waitFor(), which idles the main looper
 * and polls until the screen matches. rows() and texts() read what is on screen; onServer() reads
 * what the server holds.
 */
package app.telvano.dorlavia

import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.json.JSONArray
import org.json.JSONObject

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedWordsTest {
    /**
     * Null until a test starts a server; stopServer closes whichever one was started last.
     */
    private var server: WordsServer? = null
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: SharedRepoFragment

    @After
    fun stopServer() {
        server?.close()
    }

    /**
     * Replaces the kept reference, so a test that restarts the server closes the old one first, as
     * the retry test does.
     */
    private fun startServer() = WordsServer().also { server = it }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            // On timeout the message lists the rows and screen texts, showing what the screen held
            // instead.
            assertTrue("timed out: $what; rows ${rows()}; screen ${texts()}", System.currentTimeMillis() < end)
            Screen.idle()
            Thread.sleep(50)
        }
    }

    private fun texts() = Screen.visibleTexts(activity.window.decorView)
    /**
     * Only the rows the RecyclerView has laid out as child views, in display order, not every item
     * of its adapter.
     */
    private fun rows(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.shared_list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView_shared_repo_group_name).text.toString() }
    }
    private fun toolbarItem(id: Int) =
        activity.findViewById<Toolbar>(R.id.toolbar_cloud_repo).menu.performIdentifierAction(id, 0)

    /** Starts the app past onboarding and opens Shared words from the game list's download item. */
    private fun openSharedWords() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so the flag is set before the activity is built.
        context.getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit().putBoolean("Finished", true).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        activity.findViewById<BottomAppBar>(R.id.bottomAppBar).menu.performIdentifierAction(R.id.menu_download, 0)
        Screen.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
        // The cast fails the test if the download item led anywhere but Shared words.
        fragment = host.childFragmentManager.primaryNavigationFragment as SharedRepoFragment
    }

    /**
     * Taps the toolbar's sync item and waits for the snackbar text; a test that expects failure
     * passes message_sync_fail.
     */
    private fun sync(message: Int = R.string.message_sync_successful) {
        toolbarItem(R.id.menu_sync)
        waitFor("sync snackbar") { texts().contains(activity.getString(message)) }
    }

    /** The server's group of that name, or null. */
    private fun onServer(groupName: String): JSONObject? {
        // Parses the server's whole word list on each call and returns the first group with that
        // exact name.
        val words = JSONArray(server!!.words())
        return (0 until words.length()).map { words.getJSONObject(it) }.firstOrNull { it.getString("groupName") == groupName }
    }

    private fun openItem(groupName: String): BottomSheetDialog {
        // The row is the child whose shown texts include groupName exactly; first() throws if no
        // row has it.
        val list = activity.findViewById<RecyclerView>(R.id.shared_list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { Screen.visibleTexts(it).contains(groupName) }
        row.performClick()
        Screen.idle()
        // The row's click must have opened the sheet, taken here as the latest dialog Robolectric
        // saw.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        return sheet
    }

    /**
     * Clicks the action of the snackbar now shown; the tests use it to open the downloaded group
     * and to retry a failed step.
     */
    private fun snackbarAction() = activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()

    /**
     * Looks up views inside the fragment's item sheet, reached through
     * SharedRepoFragment.getBottomSheetInternal.
     */
    private fun sheetView(id: Int): View = SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(id)

    @Test
    fun syncListsTheChosenLanguagesChipsAddOthersSearchNarrowsAndPlayStarts() {
        // Four groups in different locales; add() defaults to en.
        startServer().apply {
            add(1000001, "Animals", "cat,dog")
            add(1000002, "Fruits", "apple,pear", locale = "zh")
            add(1000003, "Cities", "Berlin,Bonn", locale = "de")
            add(1000004, "Operas", "Aida,Tosca", locale = "it")
        }
        openSharedWords()
        sync()
        // Only en and zh are chosen at first, so Cities (de) and Operas (it) stay hidden; the
        // expected rows are in name order.
        waitFor("en and zh groups") { rows() == listOf("Animals", "Fruits") }

        toolbarItem(R.id.menu_locale)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.findViewById<Chip>(R.id.chip_en)!!.isChecked)
        assertFalse(sheet.findViewById<Chip>(R.id.chip_de)!!.isChecked)
        sheet.findViewById<Chip>(R.id.chip_de)!!.performClick()
        // Checking de adds Cities, which lands between Animals and Fruits by name.
        waitFor("de group") { rows() == listOf("Animals", "Cities", "Fruits") }
        // The others chip brings in it, the one locale still hidden, and so Operas.
        sheet.findViewById<Chip>(R.id.chip_others)!!.performClick()
        waitFor("other languages") { rows() == listOf("Animals", "Cities", "Fruits", "Operas") }
        // The chosen locales are stored in the activity's preferences under localeSet; containsAll
        // lets the set hold more than these four.
        val saved = activity.getPreferences(Context.MODE_PRIVATE).getStringSet("localeSet", null)!!
        assertTrue(saved.toString(), saved.containsAll(listOf("en", "zh", "de", "it")))
        sheet.dismiss()

        // With submit false the query is only typed; "ra" occurs only in Operas, so that is the
        // single row left.
        activity.findViewById<SearchView>(R.id.menu_search).setQuery("ra", false)
        waitFor("search") { rows() == listOf("Operas") }

        openItem("Operas")
        // Play must open the waiting screen for this group, passing its name as the groupName
        // argument.
        sheetView(R.id.button_play).performClick()
        Screen.idle()
        val navController = Navigation.findNavController(activity, R.id.myNavHostFragment)
        assertEquals(R.id.gameWaitingFragment, navController.currentDestination!!.id)
        assertEquals("Operas", navController.currentBackStackEntry!!.arguments!!.getString("groupName"))
    }

    @Test
    fun itemSheetAppliesApplauseDownloadsAndDeletesOwnItems() {
        startServer().apply {
            add(1000001, "Animals", "cat,dog")
            // Uploaded under this device's ID, so the app treats it as this device's own item.
            add(1000002, "Mine", "one,two", androidId = ANDROID_ID)
        }
        openSharedWords()
        sync()
        waitFor("rows") { rows() == listOf("Animals", "Mine") }

        val sheet = openItem("Animals")
        // A group from another device has its delete button hidden.
        assertEquals(View.INVISIBLE, sheetView(R.id.button_delete).visibility)
        sheetView(R.id.button_applause).performClick()
        // Two taps on top of the server's applause of 0 must show 2.
        sheetView(R.id.button_applause).performClick()
        assertEquals("2", (sheetView(R.id.textView_applause_count) as TextView).text.toString())
        sheet.dismiss()
        // The server is checked only after the sheet is closed, and the list must then show the
        // new count.
        waitFor("applause on the server") { onServer("Animals")!!.getInt("applause") == 2 }
        waitFor("applause in the list") { texts().contains("2") }

        openItem("Mine")
        assertEquals(View.VISIBLE, sheetView(R.id.button_delete).visibility)
        sheetView(R.id.button_delete).performClick()
        waitFor("delete snackbar") { texts().contains(activity.getString(R.string.message_delete_successful)) }
        waitFor("row deleted") { rows() == listOf("Animals") }
        // Deleting must remove the group on the server, not only from the list.
        assertEquals(null, onServer("Mine"))

        openItem("Animals")
        sheetView(R.id.button_download).performClick()
        waitFor("download snackbar") { texts().contains(activity.getString(R.string.message_download_successful)) }
        // The download snackbar's action must lead to wordsRepoFragment, where the downloaded
        // group has to appear.
        snackbarAction()
        Screen.idle()
        assertEquals(R.id.wordsRepoFragment, Navigation.findNavController(activity, R.id.myNavHostFragment).currentDestination!!.id)
        waitFor("group in my words") { texts().contains("Animals") }
    }

    @Test
    fun withTheServerDownDeleteAndSyncFailAndRetryRepeatsThem() {
        startServer().add(1000002, "Mine", "one,two", androidId = ANDROID_ID)
        openSharedWords()
        sync()
        waitFor("rows") { rows() == listOf("Mine") }
        // With the server closed, delete must report failure while the row still leaves the list.
        server!!.close()
        openItem("Mine")
        sheetView(R.id.button_delete).performClick()
        waitFor("delete failure") { texts().contains(activity.getString(R.string.message_cloud_delete_fail)) }
        waitFor("row deleted locally") { rows().isEmpty() }
        // The restarted server is given the group again, so the retried delete has it to remove
        // and onServer can then show it gone.
        startServer().add(1000002, "Mine", "one,two", androidId = ANDROID_ID)
        snackbarAction()
        waitFor("retried delete") { texts().contains(activity.getString(R.string.message_delete_successful)) }
        assertEquals(null, onServer("Mine"))

        server!!.close()
        // A sync with the server down must show the sync-failure snackbar.
        sync(R.string.message_sync_fail)
        // Retry against a server that now holds only Animals; the list must then show just that
        // row.
        startServer().add(1000001, "Animals", "cat,dog")
        snackbarAction()
        waitFor("retried sync") { rows() == listOf("Animals") }
    }

    private companion object {
        /** This device's Settings.Secure.ANDROID_ID, as AppRunner sets it. */
        const val ANDROID_ID = "this-device"
    }
}
