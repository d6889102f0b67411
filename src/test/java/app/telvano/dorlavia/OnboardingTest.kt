/*
 * Walks the four onboarding pages on a first start, then starts the activity again to show that
 * the stored flag skips onboarding. For each page it checks the pager index and the page title,
 * looked up by name from onboarding_title_1 to onboarding_title_4. It then taps the page's next
 * button, or finish on the last page. After the walk it expects the game list and the Finished
 * preference set to true.
 */
package app.telvano.dorlavia

import android.app.Activity
import android.content.Context
import android.widget.Button
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    /**
     * Resolves the controller for the given activity, so the second activity is checked through
     * its own controller.
     */
    private fun destination(activity: Activity) =
        Navigation.findNavController(activity, R.id.myNavHostFragment).currentDestination!!.id

    @Test
    fun firstStartWalksTheFourPagesToTheGameListAndASecondStartSkipsThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        val pager = activity.findViewById<ViewPager2>(R.id.on_boarding_view_pager)
        for (index in 0..3) {
            val number = index + 1
            assertEquals(index, pager.currentItem)
            val texts = Screen.visibleTexts(activity.window.decorView)
            // The resource is looked up by name: index 0 gives number 1 and so
            // "onboarding_title_1".
            val title = activity.resources.getIdentifier("onboarding_title_$number", "string", activity.packageName)
            assertTrue(texts.toString(), texts.contains(activity.getString(title)))
            // ViewPager2's first child is its inner RecyclerView. The holder at position index
            // gives the page's view, and !! fails if that page is not laid out.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
            // Only page 4 has a finish button; pages 1 to 3 use next.
            val button = page.findViewById<Button>(if (number == 4) R.id.finish else R.id.next)
            assertTrue(button.isShown)
            button.performClick()
            Screen.idle()
        }
        assertEquals(R.id.gameListFragment, destination(activity))
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("onBoarding", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("Finished", false))

        // A second activity in the same test reads the preference that finish wrote.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        assertEquals(R.id.gameListFragment, destination(second))
    }
}
