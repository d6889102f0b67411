/*
 * Shows the applause counter in the bottom sheet's count text view each time the observed value
 * changes.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.mapper.ViewIds;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

/** Callback when applause count changes */
public final class ApplauseCountObserver<T> implements Observer<T> {

    public final SharedRepoFragment fragment;

    public ApplauseCountObserver(SharedRepoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value is cast to Integer and unboxed, so it must be a non-null Integer. A value of 7
     * shows as "7".
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void onChanged(Object o) {
        ((TextView) SharedRepoFragment.getBottomSheetInternal(fragment).findViewById(ViewIds.textView_applause_count)).setText(String.valueOf(((Integer) o).intValue()));
    }

}
