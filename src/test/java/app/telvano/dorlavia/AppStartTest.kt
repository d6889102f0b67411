/*
 * Checks a first start with no onboarding flag stored. After the activity is set up, the
 * onboarding pager sits on page 0 and shows the first title and description.
 */
package app.telvano.dorlavia

import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppRunner::class)
class AppStartTest {
    @Test
    fun firstRunShowsTheFirstOnboardingPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        val pager = activity.findViewById<ViewPager2>(R.id.on_boarding_view_pager)
        assertEquals(0, pager.currentItem)
        val texts = Screen.visibleTexts(activity.window.decorView)
        // The list of texts is the failure message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.onboarding_title_1)))
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.onboarding_desc_1)))
    }
}
