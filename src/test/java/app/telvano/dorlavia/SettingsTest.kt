/*
 * Robolectric tests that drive the settings screen as a player would and check each setting's
 * effect elsewhere in the app: round time and column count, night mode, the share, rate and about
 * entries, onboarding and help. Each test builds MainActivity lazily through controller, opens the
 * settings from the bottom bar with settings(), then taps preferences with click() or picks list
 * entries with choose(). Every step idles the main looper so navigation and dialogs settle before
 * the next one. Because a theme change recreates the activity, activity, nav and screen are
 * getters that look things up afresh on every use.
 */
package app.telvano.dorlavia

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.Preference
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.telvano.dorlavia.screens.preference.PreferenceFragment
import com.google.android.material.bottomappbar.BottomAppBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Built on first use, and JUnit makes a new test instance per test, so each test gets its own
     * activity. The onboarding flag is committed synchronously first so the app starts past
     * onboarding.
     */
    private val controller by lazy {
        context.getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit().putBoolean("Finished", true).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    /** The current activity: a night mode change recreates it. */
    private val activity get() = controller.get()
    private val nav: NavController get() = Navigation.findNavController(activity, R.id.myNavHostFragment)
    /**
     * The fragment the nav host currently shows; the !! fail the test if there is none.
     */
    private val screen get() = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Opens the settings from the game list's bar, as a player does. */
    private fun settings(): PreferenceFragment {
        // Fires the bar's settings menu item as if it were tapped.
        activity.findViewById<BottomAppBar>(R.id.bottomAppBar).menu.performIdentifierAction(R.id.menu_setting, 0)
        Screen.idle()
        return screen as PreferenceFragment
    }

    private fun click(settings: PreferenceFragment, key: String) {
        settings.findPreference<Preference>(key)!!.performClick()
        Screen.idle()
    }

    /** Clicks a list preference and picks [entry] in its dialog. */
    private fun choose(settings: PreferenceFragment, key: String, entry: String) {
        click(settings, key)
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds the dialog row whose label equals entry exactly; an entry that is not in the list
        // throws NoSuchElementException.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == entry }
        // Clicks the row through the list view with the row's own view, as a tap would.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        Screen.idle()
    }

    private fun await(condition: () -> Boolean) {
        // Polls for up to 30 s, running main-looper work and sleeping 50 ms between checks, so
        // results that arrive later can land; the final assertTrue fails the test if time ran out
        // first.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) { Screen.idle(); Thread.sleep(50) }
        assertTrue(condition())
    }

    @Test
    fun roundTimeAndColumnsReachTheRoundAndTheGameList() {
        // The round needs the phone's gravity sensor, which Robolectric has not.
        shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY))
        val settings = settings()
        choose(settings, "game_time_key4", "30 seconds")
        choose(settings, "layout_key", "3 columns")
        // Leaves the settings for the game list, where the column choice must show.
        activity.onBackPressed()
        Screen.idle()
        val list = activity.findViewById<RecyclerView>(R.id.game_list)
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)

        // The list may fill only after the back navigation, so this waits for its first row.
        await { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // Lets 7 s of main-looper time pass, running the tasks that come due in it, before
        // checking where navigation led.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertEquals(R.id.gameDetailFragment, nav.currentDestination!!.id)
        // The round counts down from 30 s, not the default 60 s.
        val secondsLeft = activity.findViewById<TextView>(R.id.time_text).text.toString().toInt()
        // Any value from 25 to 30 passes, which allows for seconds already counted while still
        // failing on the 60 s default.
        assertTrue("$secondsLeft", secondsLeft in 25..30)
    }

    @Test
    fun theThemeListSwitchesNightMode() {
        settings()
        // Each pick recreates the activity, so the settings fragment is fetched again through
        // screen rather than reused from settings(); entry is the failure message.
        for ((entry, mode) in listOf("Dark" to AppCompatDelegate.MODE_NIGHT_YES, "Light" to AppCompatDelegate.MODE_NIGHT_NO,
                "System default" to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)) {
            choose(screen as PreferenceFragment, "theme_key", entry)
            assertEquals(entry, mode, AppCompatDelegate.getDefaultNightMode())
        }
    }

    @Test
    fun shareRateAndTheEasterEggDoTheirJob() {
        val settings = settings()
        click(settings, "sharing_preference")
        // Robolectric records the intents the activity starts, and each nextStartedActivity takes
        // the next one, so the rate click's intent below is read on its own.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(activity.getString(R.string.preference_share_body), share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(activity.getString(R.string.preference_share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT))

        click(settings, "rating_preference")
        assertEquals("market://details?id=app.telvano.dorlavia", shadowOf(activity).nextStartedActivity.dataString)

        click(settings, "about_preference")
        assertEquals(activity.getString(R.string.easter_eggs), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showOnboardingAgainLandsOnTheFirstPage() {
        click(settings(), "onboarding_preference")
        assertEquals(R.id.onBoardingFragment, nav.currentDestination!!.id)
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.on_boarding_view_pager).currentItem)
        // The first page's title must be among the texts actually shown, not merely present in the
        // layout.
        assertTrue(Screen.visibleTexts(activity.window.decorView).contains(activity.getString(R.string.onboarding_title_1)))
        // Leaving the settings marks onboarding finished again.
        assertTrue(context.getSharedPreferences("onBoarding", Context.MODE_PRIVATE).getBoolean("Finished", false))
    }

    @Test
    fun helpShowsTheHelpTextAndGoesBack() {
        click(settings(), "help_preference")
        assertEquals(R.id.helpFragment, nav.currentDestination!!.id)
        val web = activity.findViewById<android.webkit.WebView>(R.id.description_webview)
        // Compares the HTML the WebView was given through loadDataWithBaseURL with the help text
        // resource.
        assertEquals(activity.getString(R.string.help_description_html), shadowOf(web).lastLoadDataWithBaseURL.data)

        // The toolbar's navigation button is its ImageButton child; clicking it must lead back to
        // the settings, as checked below.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar_help)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        Screen.idle()
        assertEquals(R.id.preferenceFragment, nav.currentDestination!!.id)
    }
}
