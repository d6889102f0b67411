/*
 * Shared helpers for the Robolectric UI tests: idle() runs whatever the main looper has queued so
 * posted UI work takes effect, visibleTexts() collects depth-first the text of every shown,
 * on-screen TextView, and savePng() renders a view into a bitmap and writes it as a PNG.
 */
package app.telvano.dorlavia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What a person sees: the texts on screen and a picture of it. */
object Screen {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun visibleTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // A hidden or clipped-away view ends the walk for its whole subtree, so none of its
            // children's texts are collected.
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun savePng(root: View, file: File) {
        // The view must already be laid out, since Bitmap.createBitmap throws for a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
