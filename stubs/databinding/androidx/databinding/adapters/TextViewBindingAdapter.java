// Stand-in for the AndroidX data-binding runtime, written for this project from what its binding
// classes call (the real library can't be had here).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Shows text (null as empty), leaving the view alone when it already shows the same. */
    public static void setText(TextView view, CharSequence text) {
        // Spanned text that differs only in spans is skipped here, unlike AndroidX, which sets it
        // again unless equals() holds.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
