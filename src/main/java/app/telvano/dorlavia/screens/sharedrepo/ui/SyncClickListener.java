/*
 * On click, launches refreshOfflineCache in the shared-repo view model's scope. It reaches the
 * fragment through the SyncResultObserver that owns this listener.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.view.View;

import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SyncClickListener implements View.OnClickListener {

    public final SyncResultObserver owner;

    public SyncClickListener(SyncResultObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SharedRepoViewModel viewModel = SharedRepoFragment.getViewModel(owner.fragment);
        // viewModelScope cancels the refresh when the view model is cleared. The click returns
        // without waiting for it.
        BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshOfflineCacheCoroutineKt.refreshOfflineCache(viewModel, continuation));
    }
}
