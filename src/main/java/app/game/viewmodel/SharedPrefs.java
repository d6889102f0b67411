package app.game.viewmodel;

import android.content.SharedPreferences;

import java.util.List;

import g.x.c.h;
import m.b.a.a.c.n.p_2;

public final class SharedPrefs {
    /**
     * A single static instance shared process-wide. WordsViewModel sets it in its constructor.
     */
    public static SharedPreferences preferences;

    public static final List<Integer> spanCountsForLayout3;
    public static final List<Integer> spanCountsForLayout2;

    public SharedPrefs() {
    }

    /**
     * Callers depend on preferences having been set first. When it is null, this calls h.h and
     * then returns null.
     */
    public static final SharedPreferences getPreferences() {
        SharedPreferences current = preferences;
        if (null != current) {
            return current;
        } else {
            h.h("sharedPreferences");
            return null;
        }
    }

    public static final void setPreferences(SharedPreferences value) {
        preferences = value;
    }

    static {
        // Layout 3 maps to {2, 3} and layout 2 to {3, 2}. WordsViewModel picks one by the
        // "layout_key" value.
        spanCountsForLayout3 = p_2.a3(new Integer[]{2, 3});
        spanCountsForLayout2 = p_2.a3(new Integer[]{3, 2});
    }
}
