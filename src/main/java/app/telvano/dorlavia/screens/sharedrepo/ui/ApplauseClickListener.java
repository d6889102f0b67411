package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.view.View;

import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

@SuppressWarnings("ConstantConditions")
public final class ApplauseClickListener implements View.OnClickListener {

    public final SharedRepoFragment fragment;

    public ApplauseClickListener(SharedRepoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SharedRepoViewModel viewModel = SharedRepoFragment.getViewModel(fragment);
        k.o.r_2<Integer> applauseCount = viewModel.applauseCount;
        Integer currentApplauseCount = applauseCount.d();
        // A null count stays null rather than becoming 1. Each tap changes only the local counter,
        // and the stored count is written when the sheet is dismissed.
        applauseCount.l(currentApplauseCount != null ? currentApplauseCount + 1 : null);
        r.a.a.d.c("Applause count is: %s", new Object[]{viewModel.applauseCount.d()});
    }
}
