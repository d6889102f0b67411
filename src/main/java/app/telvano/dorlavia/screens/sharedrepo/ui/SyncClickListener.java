package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.view.View;

import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

public final class SyncClickListener implements View.OnClickListener {

    public final SyncResultObserver owner;

    public SyncClickListener(SyncResultObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the sync menu item, this only refreshes the offline cache and never starts the
        // delete coroutine.
        SharedRepoViewModel viewModel = SharedRepoFragment.getViewModel(owner.fragment);
        g.a.a.a.t0.m.j1.a.R(viewModel.viewModelScope, null, null, new RefreshOfflineCacheCoroutine(viewModel, null), 3, null);
    }
}
