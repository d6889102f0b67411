/*
 * Unlike the other tests it leaves the onboarding flag unset, and it idles the main looper before
 * capturing so posted work is drawn.
 */
package app.telvano.dorlavia

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches MainActivity as the app starts, writes a screenshot of what it
 * shows and prints the screen's visible text. Not part of the test run (its name is no test's name).
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowApp {
    @Test
    fun show() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        val root = activity.window.decorView
        // The app.screenshot property names the output file; without it, screenshot.png in the
        // working directory is used.
        val file = File(System.getProperty("app.screenshot", "screenshot.png"))
        Screen.savePng(root, file)
        println("=== screen text")
        Screen.visibleTexts(root).forEach(::println)
        println("=== screenshot: ${file.absolutePath}")
    }
}
