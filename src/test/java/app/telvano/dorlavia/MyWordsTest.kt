/*
 * Exercises My words end to end. openMyWords skips onboarding and opens the screen from the
 * floating button, and helpers find rows, checkboxes and cloud icons by group name and reach views
 * inside the captured bottom sheet. The first test covers empty-field errors, adding, editing by a
 * row tap, deleting with undo, and play. The second selects rows by long press and checkbox and
 * deletes them with undo. The third uploads with no server running, starts a WordsServer, retries,
 * and then checks what the server holds. Every wait polls for up to 30 seconds.
 */
package app.telvano.dorlavia

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.telvano.dorlavia.myrepo.WordsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyWordsTest {
    /**
     * Null until a test starts a server, so the first upload in a test always fails.
     */
    private var server: WordsServer? = null
    private lateinit var activity: FragmentActivity
    private lateinit var sheet: BottomSheetDialog

    @After
    fun stopServer() {
        // The safe call covers tests that never start a server.
        server?.close()
    }

    /**
     * Runs check first and tests the deadline only while check is false, so a check that is
     * already true never times out; otherwise it fails with "timed out: " and the label.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            Screen.idle()
            Thread.sleep(50)
        }
    }

    private fun texts() = Screen.visibleTexts(activity.window.decorView)
    private fun list(): RecyclerView = activity.findViewById(R.id.recyclerview_custom_repo)
    private fun rows() = Screen.visibleTexts(list())
    /**
     * Searches only the list's current children and takes the first whose texts contain the name;
     * first throws when no row matches.
     */
    private fun row(groupName: String): View =
        (0 until list().childCount).map { list().getChildAt(it) }.first { Screen.visibleTexts(it).contains(groupName) }
    /**
     * Returns whether the toolbar menu handled the item.
     */
    private fun toolbarItem(id: Int) =
        activity.findViewById<Toolbar>(R.id.toolbar_custom_repo).menu.performIdentifierAction(id, 0)
    /**
     * The !! fails at once when the sheet has no such view; sheet must already be captured.
     */
    private fun <T : View> inSheet(id: Int): T = sheet.findViewById<T>(id)!!

    /** Starts the app past onboarding and opens My words from the game list's floating button. */
    private fun openMyWords() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Committed before the activity is built, so the start goes straight past onboarding.
        context.getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit().putBoolean("Finished", true).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        activity.findViewById<View>(R.id.floating_action_button).performClick()
        Screen.idle()
    }

    private fun openAddSheet() {
        activity.findViewById<View>(R.id.custom_repo_add_new_item).performClick()
        Screen.idle()
        // The captured dialog is what inSheet searches. Later row taps are checked through this
        // same reference.
        sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
    }

    private fun type(groupName: String, words: String) {
        inSheet<EditText>(R.id.custom_repo_group_name).setText(groupName)
        inSheet<EditText>(R.id.custom_repo_words_name).setText(words)
    }

    private fun add(groupName: String, words: String) {
        openAddSheet()
        type(groupName, words)
        inSheet<Button>(R.id.button_save).performClick()
        // The row can appear after the click returns, so the helper waits for it.
        waitFor("${groupName} listed") { rows().contains(groupName) }
    }

    @Test
    fun sheetChecksEmptyFieldsAddsEditsDeletesUndoesAndPlays() {
        openMyWords()
        openAddSheet()
        // Save stays enabled with empty fields; the click below shows errors on both fields and
        // leaves the sheet open.
        assertTrue(inSheet<Button>(R.id.button_save).isEnabled)
        inSheet<Button>(R.id.button_save).performClick()
        Screen.idle()
        val error = activity.getString(R.string.textfield_error)
        assertEquals(error, inSheet<TextInputLayout>(R.id.custom_repo_group_layout).error)
        assertEquals(error, inSheet<TextInputLayout>(R.id.custom_repo_words_layout).error)
        assertTrue(sheet.isShowing)
        type("Animals", "cat,dog")
        // Typing text clears the words field's error.
        assertNull(inSheet<TextInputLayout>(R.id.custom_repo_words_layout).error)
        inSheet<Button>(R.id.button_save).performClick()
        waitFor("Animals listed") { rows() == listOf("Animals") }

        row("Animals").performClick()
        Screen.idle()
        assertTrue(sheet.isShowing)
        // The sheet opened by a row tap is filled with the stored words.
        assertEquals("cat,dog", inSheet<EditText>(R.id.custom_repo_words_name).text.toString())
        inSheet<EditText>(R.id.custom_repo_group_name).setText("Pets")
        inSheet<Button>(R.id.button_save).performClick()
        waitFor("renamed") { rows() == listOf("Pets") }

        row("Pets").performClick()
        Screen.idle()
        inSheet<Button>(R.id.button_delete).performClick()
        // Waits for both the empty list and the deleted message, since the undo action below
        // belongs to that message.
        waitFor("deleted") { rows().isEmpty() && texts().contains(activity.getString(R.string.toast_deleted)) }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitFor("undone") { rows() == listOf("Pets") }

        row("Pets").performClick()
        Screen.idle()
        inSheet<Button>(R.id.button_play).performClick()
        Screen.idle()
        val entry = Navigation.findNavController(activity, R.id.myNavHostFragment).currentBackStackEntry!!
        assertEquals(R.id.gameWaitingFragment, entry.destination.id)
        assertEquals("Pets", entry.arguments!!.getString("groupName"))
    }

    private fun toolbar(): Toolbar = activity.findViewById(R.id.toolbar_custom_repo)
    private fun checkBox(groupName: String): CheckBox = row(groupName).findViewById(R.id.checkBox_custom_repo)
    private fun cloudIcon(groupName: String): View = row(groupName).findViewById(R.id.imageView_custom_repo_uploaded)

    /** Confirms the dialog that a toolbar item opens. */
    private fun confirm(item: Int) {
        toolbarItem(item)
        Screen.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screen.idle()
    }

    @Test
    fun longPressAndCheckBoxSelectTwoRowsThatTheConfirmedDeleteRemovesWithUndo() {
        openMyWords()
        add("Animals", "cat,dog")
        add("Fruits", "apple,pear")
        add("Cities", "Rome,Paris")
        // Checkboxes stay hidden until a long press starts selection.
        assertTrue(!checkBox("Animals").isShown)
        row("Animals").performLongClick()
        Screen.idle()
        assertTrue(checkBox("Fruits").isShown)
        checkBox("Fruits").performClick()
        Screen.idle()
        // Animals, selected by the long press, plus Fruits, selected by its checkbox, gives the
        // count prefix "2 ".
        assertEquals("2 " + activity.getString(R.string.message_x_selected), toolbar().subtitle)
        assertTrue(checkBox("Animals").isChecked && !checkBox("Cities").isChecked)
        confirm(R.id.menu_delete)
        waitFor("two deleted") { rows() == listOf("Cities") && texts().contains("2 " + activity.getString(R.string.message_deleted)) }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The expected order is by name, not the order added (Animals, Fruits, Cities).
        waitFor("undone") { rows() == listOf("Animals", "Cities", "Fruits") }
    }

    /**
     * Parses the server's JSON array into one object per uploaded group.
     */
    private fun serverWords() = JSONArray(server!!.words()).let { words -> (0 until words.length()).map { words.getJSONObject(it) } }
    /**
     * Keyed by group name; if a name came twice, associate would keep the last entry.
     */
    private fun serverGroups(): Map<String, String> = serverWords().associate { it.getString("groupName") to it.getString("word") }

    /** Uploads the long-pressed group while no server runs, then starts one and taps retry. */
    private fun uploadWithTheServerDownAndRetry(groupName: String) {
        row(groupName).performLongClick()
        Screen.idle()
        confirm(R.id.menu_upload)
        waitFor("upload failed") { texts().contains(activity.getString(R.string.message_upload_fail)) }
        // Started only after the failure message is seen, so the first attempt is certain to fail.
        server = WordsServer()
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
    }

    @Test
    fun confirmedUploadRetriesAFailedPostOrPutPostsNewGroupsPutsUploadedOnesAndShowsTheCloudIcon() {
        openMyWords()
        add("Animals", "cat,dog")
        add("Fruits", "apple,pear")
        uploadWithTheServerDownAndRetry("Animals")
        waitFor("retried") { cloudIcon("Animals").isShown }
        // Only the long-pressed group was uploaded, with its words unchanged.
        assertEquals(mapOf("Animals" to "cat,dog"), serverGroups())
        assertTrue(!cloudIcon("Fruits").isShown)

        // Opens and cancels the add sheet only to capture the sheet that the row tap below shows
        // and inSheet reads.
        openAddSheet()
        sheet.cancel()
        Screen.idle()
        row("Animals").performClick()
        Screen.idle()
        inSheet<EditText>(R.id.custom_repo_words_name).setText("cat,dog,cow")
        inSheet<Button>(R.id.button_save).performClick()
        // Waits until the adapter's list holds the edited words, so the upload below sends them.
        waitFor("edit bound") { (list().adapter as WordsAdapter).currentList.any { it.word == "cat,dog,cow" } }
        // The overflow menu is opened first, then select all is chosen.
        toolbarItem(R.id.menu_more)
        toolbarItem(R.id.menu_select_all)
        Screen.idle()
        confirm(R.id.menu_upload)
        waitFor("posted and put") {
            cloudIcon("Fruits").isShown && serverGroups() == mapOf("Animals" to "cat,dog,cow", "Fruits" to "apple,pear")
        }
        // Two entries, not three, show that the edited Animals replaced its earlier entry instead
        // of being added again.
        assertEquals(2, serverWords().size)

        val animalsId = serverWords().first { it.getString("groupName") == "Animals" }.getLong("id")
        // Closing the server makes the next upload fail, which tests the retry of an update.
        server!!.close()
        uploadWithTheServerDownAndRetry("Animals")
        // The fresh server starts empty. One entry carrying the old id shows that the retry sent
        // the id the first server gave Animals.
        waitFor("put retried") { serverWords().size == 1 }
        assertEquals(animalsId, serverWords()[0].getLong("id"))
    }
}
