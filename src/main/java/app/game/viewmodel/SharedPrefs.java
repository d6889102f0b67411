package app.game.viewmodel;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefs {
    /**
     * A single static instance shared process-wide. WordsViewModel sets it in its constructor.
     */
    public static SharedPreferences sharedPreferences;

    public static final List<Integer> spanCountsForLayout3;
    public static final List<Integer> spanCountsForLayout2;

    public SharedPrefs() {
    }

    /**
     * Callers depend on preferences having been set first. When it is null, this throws
     * UninitializedPropertyAccessException; the return of null after it is never reached.
     */
    public static final SharedPreferences getPreferences() {
        SharedPreferences current = sharedPreferences;
        if (null != current) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            return null;
        }
    }

    public static final void setPreferences(SharedPreferences value) {
        sharedPreferences = value;
    }

    static {
        // Layout 3 maps to {2, 3} and layout 2 to {3, 2}. WordsViewModel picks one by the
        // "layout_key" value.
        spanCountsForLayout3 = CollectionsKt.listOf(new Integer[]{2, 3});
        spanCountsForLayout2 = CollectionsKt.listOf(new Integer[]{3, 2});
    }
}
