/*
 * The app's start is checked against a words server that lives for the whole class. start()
 * launches MainActivity, waits until the application has made its repository, and keeps rows in
 * step with every stored group through an observer. Tests then poll with waitFor(), which idles
 * the main looper, until the expected groups appear. tearDown restarts the server whenever a test
 * has closed it.
 */
package app.telvano.dorlavia

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.dorlavia.model.WordEntity
import app.dorlavia.viewmodel.WordSeedData
import app.telvano.dorlavia.work.RefreshDataWork
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Jobs 1 and 2: the app's start, the first run's default and shared groups, the daily refresh work. */
@RunWith(AppRunner::class)
class StartTest {
    companion object {
        // The application, and with it the first run's fetch, starts before each test's body, so
        // the server must be running, with a shared group on it, before that.
        lateinit var server: WordsServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = WordsServer()
            server.add(1000001, "Planets", "Mars, Venus, Jupiter")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * The application object is the app's AppInitializer, which holds the repository that start()
     * waits for.
     */
    private val app = ApplicationProvider.getApplicationContext<AppInitializer>()
    /**
     * Replaced by the observer each time the stored words change; empty until start() attaches it.
     */
    private var rows: List<WordEntity> = emptyList()

    @After
    fun tearDown() {
        // Only a test that closed the server leaves it down; this restarts it for the next test's
        // app start.
        if (!server.running) startServer()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // check throws IllegalStateException with the group names seen, so a timeout shows how
            // far the data got.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; rows: ${rows.map { it.groupName }}" }
            Screen.idle()
            Thread.sleep(50)
        }
    }

    /** Starts the app from MainActivity and watches all rows through the app's dao. */
    private fun start(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the first-run setup") { app.repository != null }
        // observeForever needs no lifecycle owner, so rows updates while the test body runs.
        app.repository!!.getAllWords().observeForever(Observer { rows = it })
        return controller
    }

    private fun group(name: String) = rows.singleOrNull { it.groupName == name }

    @Test
    fun firstRunSeedsDefaultGroupsCachesSharedGroupsAndSchedulesRefresh() {
        val controller = start()

        // Both every first-run seed group and the server's Planets group must be stored.
        waitFor("default and shared groups") { group("Planets") != null && WordSeedData.seedWords.all { group(it.groupName) != null } }
        WordSeedData.seedWords.forEach { assertEquals("default", group(it.groupName)!!.repository) }
        val planets = group("Planets")!!
        // Planets is stored as the server holds it: its id as rowId, repository shared, and the
        // other-device ID that WordsServer.add gives by default.
        assertEquals(listOf(1000001L, "shared", "Mars, Venus, Jupiter", "other-device"),
            listOf(planets.rowId, planets.repository, planets.word, planets.androidId))

        val window = controller.get().window
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // Fullscreen is checked only after the window has been told it has focus.
        controller.windowFocusChanged(true)
        assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)

        // Exactly one unique work named RefreshDataWorker, waiting to run.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RefreshDataWorker").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
    }

    @Test
    fun refreshWorkBringsNewSharedGroupsAndRetriesWhenServerIsDown() {
        start()
        waitFor("the first run's shared group") { group("Planets") != null }

        // Rivers, locale de, reaches the server only after the first run, so only the refresh work
        // can store it.
        server.add(1000002, "Rivers", "Nile, Rhine, Danube", "de")
        val workManager = WorkManager.getInstance(app)
        // Enqueues one run of RefreshDataWork and waits until it has finished, or has made an
        // attempt and gone back to ENQUEUED, which is how a retry shows; && binds tighter than ||.
        fun run(): WorkInfo {
            val request = OneTimeWorkRequestBuilder<RefreshDataWork>().build()
            workManager.enqueue(request)
            var info: WorkInfo? = null
            waitFor("the refresh work to end") {
                info = workManager.getWorkInfoById(request.id).get()
                info!!.state.isFinished || info!!.runAttemptCount > 0 && info!!.state == WorkInfo.State.ENQUEUED
            }
            return info!!
        }
        assertEquals(WorkInfo.State.SUCCEEDED, run().state)
        waitFor("the new shared group") { group("Rivers") != null }
        assertEquals("de", group("Rivers")!!.locale)

        server.close()
        val retried = run()
        // With the server down the work is back in ENQUEUED after one attempt, not FAILED.
        assertEquals(WorkInfo.State.ENQUEUED, retried.state)
        assertEquals(1, retried.runAttemptCount)
    }
}
