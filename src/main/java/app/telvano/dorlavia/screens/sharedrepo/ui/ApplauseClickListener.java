/*
 * Adds one to the applause counter in the shared-repo view model on each click of the bound view,
 * then logs the new value. BottomSheetDismissListener later reads this counter and writes it back.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import timber.log.Timber;

@SuppressWarnings("ConstantConditions")
public final class ApplauseClickListener implements View.OnClickListener {

    public final SharedRepoFragment fragment;

    public ApplauseClickListener(SharedRepoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SharedRepoViewModel viewModel = SharedRepoFragment.getViewModel(fragment);
        MutableLiveData<Integer> applauseCount = viewModel.applauseCounter;
        Integer currentApplauseCount = applauseCount.getValue();
        // A counter that holds null stays null rather than starting from zero. A value of 4
        // becomes 5.
        applauseCount.setValue(currentApplauseCount != null ? currentApplauseCount + 1 : null);
        Timber.d("Applause count is: %s", new Object[]{viewModel.applauseCounter.getValue()});
    }
}
