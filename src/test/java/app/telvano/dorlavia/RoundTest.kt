/*
 * Plays rounds through MainActivity using Robolectric's shadows. Setup skips onboarding and
 * registers a fake gravity sensor before the activity is built. tilt() sends a gravity reading on
 * the z axis, and pass() advances the main looper's clock, so the get-ready countdown and the
 * round run in simulated time. The first test answers by tilting and checks the flash colors,
 * vibration, timer and score lists, then goes back. The second answers with buttons while
 * vibration is off, plays again with the same group and leaves by the up button. tapGroup polls in
 * real time, since the groups show up only after background work.
 */
package app.telvano.dorlavia

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import java.time.Duration

/** A round as a player plays it: a group tapped in the game list, get ready, the round, the score. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gravity = SensorBuilder.newBuilder().setType(Sensor.TYPE_GRAVITY).build()
    private lateinit var activity: MainActivity

    /**
     * These must match the Animals and Food seed words, since every word shown is checked against
     * them.
     */
    private val animals = listOf("Dog", "Cat", "Elephant", "Giraffe", "Penguin", "Kangaroo", "Snake", "Monkey", "Lion", "Rabbit")
    private val food = listOf("Pizza", "Banana", "Ice cream", "Spaghetti", "Popcorn", "Pancake", "Hamburger", "Carrot", "Cheese", "Soup")

    @Before
    fun startAtTheGameList() {
        context.getSharedPreferences("onBoarding", Context.MODE_PRIVATE).edit().putBoolean("Finished", true).commit()
        // Added before the activity is built, so the game finds a gravity sensor when it starts.
        shadowOf(sensors).addSensor(gravity)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun tiltsCountTheWordsAndTheScoreShowsThemWhenTimeRunsOut() {
        tapGroup("Animals")
        pass(2) // whole seconds left, rounded down
        assertTrue(texts().toString(), "3" in texts() && activity.getString(R.string.get_ready) !in texts())
        pass(1)
        assertTrue(texts().toString(), texts().containsAll(listOf("2", activity.getString(R.string.get_ready))))
        pass(3)
        // After 2 + 1 + 3 = 6 simulated seconds the round has begun; the range allows the timer to
        // read 59 or 60.
        assertTrue(text(R.id.time_text), text(R.id.time_text).toInt() in 59..60)

        tilt(0f)
        // The word shown before any answer becomes the first one counted.
        val first = word()
        assertTrue(first, first in animals)
        // The check runs inside atOnce, before Screen.idle(), so the color is read while the flash
        // is still showing.
        tilt(-9f) { assertEquals(Color.parseColor("#2E7D32"), background()) } // the flash starts
        assertArrayEquals(longArrayOf(100, 100), shadowOf(context.getSystemService(Vibrator::class.java)).pattern)
        val second = word()
        tilt(-8f) // still down: no second answer before the phone is upright again
        assertEquals(second, word())
        tilt(5f) // between the ranges: nothing
        tilt(1f)
        // The readings at 5 and 1 bring the phone back upright, so -10 counts the second word as
        // correct and shows the third.
        tilt(-10f)
        val third = word()
        tilt(-1f)
        // A reading at 9 counts the third word as wrong.
        tilt(9f) { assertEquals(Color.parseColor("#C62828"), background()) }
        val secondsLeft = text(R.id.time_text).toInt()
        pass(20)
        assertEquals("${secondsLeft - 20}", text(R.id.time_text))

        // The rest of the round plus one second ends it: with 55 left, pass(20) shows "35" and
        // pass(36) reaches the score screen.
        pass(secondsLeft - 20L + 1)
        // Score 1 is the 2 correct words minus the 1 wrong word.
        assertTrue(texts().toString(), texts().containsAll(listOf("Score: 1", "Correct: 2", "Wrong: 1")))
        // Compared as sets, so the order of the correct words is not checked.
        assertEquals(setOf(first, second), listed(R.id.correct_words_list).toSet())
        assertEquals(listOf(third), listed(R.id.wrong_words_list))

        // The back button is found among the play-again button's siblings by its button_back text.
        click((activity.findViewById<View>(R.id.play_again_button).parent as ViewGroup).children
            .first { (it as? TextView)?.text == activity.getString(R.string.button_back) })
        assertTrue(texts().toString(), texts().contains("Food"))
    }

    @Test
    fun buttonsCountLikeTiltsAndPlayAgainKeepsTheGroup() {
        // Turned off before the round starts, so no vibration pattern is recorded.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("game_vibration_key", false).commit()
        tapGroup("Food")
        pass(6)
        val first = word()
        click(R.id.correct_button)
        val second = word()
        click(R.id.correct_button)
        val third = word()
        click(R.id.skip_button)
        assertNull(shadowOf(context.getSystemService(Vibrator::class.java)).pattern) // vibration is off
        pass(61)
        // Two correct clicks and one skip score the same as the tilts in the other test.
        assertTrue(texts().toString(), texts().containsAll(listOf("Score: 1", "Correct: 2", "Wrong: 1")))
        assertEquals(setOf(first, second), listed(R.id.correct_words_list).toSet())
        assertEquals(listOf(third), listed(R.id.wrong_words_list))

        click(R.id.play_again_button)
        assertTrue(texts().toString(), texts().contains(activity.getString(R.string.waiting_instruction)))
        pass(6)
        assertTrue(word(), word() in food)
        pass(61)
        // Play again with no answers during the round leaves Score: 0.
        assertTrue(texts().toString(), texts().contains("Score: 0"))

        click(R.id.navigate_up) // up on the score screen
        tapGroup("Animals")
        click(R.id.navigate_up) // up on get ready
        // After up on get ready the countdown must not start a round: the list shows again and
        // there is no word view.
        pass(6)
        assertTrue(texts().toString(), texts().contains("Animals") && activity.findViewById<View>(R.id.word_text) == null)
    }

    private fun tapGroup(name: String) {
        // A real-time deadline, because the groups are seeded and listed outside the simulated
        // clock.
        val end = System.currentTimeMillis() + 30_000
        while (!texts().contains(name)) {
            check(System.currentTimeMillis() < end) { "no group ${name} in ${texts()}" }
            Screen.idle()
            Thread.sleep(50)
        }
        val list = activity.findViewById<RecyclerView>(R.id.game_list)
        // Picks the child whose group-name text equals the name exactly.
        click(list.children.first { it.findViewById<TextView>(R.id.groupname_text).text == name })
    }

    private fun tilt(z: Float, atOnce: () -> Unit = {}) {
        // Gravity arrives as the values (0, 0, z).
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, floatArrayOf(0f, 0f, z)).build())
        atOnce()
        Screen.idle()
    }

    private fun click(id: Int) = click(activity.findViewById<View>(id)!!)

    private fun click(view: View) {
        view.performClick()
        Screen.idle()
    }

    /**
     * Advances the simulated clock and runs every task that falls due, without waiting in real
     * time.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun texts() = Screen.visibleTexts(activity.window.decorView)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun word() = text(R.id.word_text)

    /**
     * The cast requires the background to be a plain color drawable.
     */
    private fun background() = (activity.findViewById<View>(R.id.game_layout).background as ColorDrawable).color

    /**
     * Reads only the attached children, each of which is cast to TextView.
     */
    private fun listed(id: Int) = activity.findViewById<RecyclerView>(id).children.map { (it as TextView).text.toString() }.toList()

}
