/*
 * On click, returns the repository screen to normal view state through the fragment's view model.
 * The model's observer then posts false to isMultiSelection.
 */
package app.telvano.dorlavia.myrepo;

import android.view.View;

import app.telvano.dorlavia.screens.myrepo.MyRepoFragment;

public final class NormalStateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MyRepoFragment.getViewModel(this.fragment).setViewState(SelectionState.NormalViewState);
    }

    public final MyRepoFragment fragment;

    public NormalStateClickListener(MyRepoFragment fragment) {

        this.fragment = fragment;
    }
}
