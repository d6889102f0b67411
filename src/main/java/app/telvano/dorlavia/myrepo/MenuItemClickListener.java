package app.telvano.dorlavia.myrepo;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.telvano.dorlavia.R;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.myrepo.DeleteDialogFragment;
import app.telvano.dorlavia.screens.myrepo.MyRepoFragment;

import java.util.List;

/**
 * Handles the repository toolbar's menu by item id. Delete and upload open confirmation dialogs
 * aimed back at the fragment. Deselect all and select all rewrite the view model's selected list,
 * and more switches the view state to multi-selection. Every branch, unknown ids included, reports
 * the click as handled.
 */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        androidx.fragment.app.DialogFragment dialog;
        switch (item.getItemId()) {
            case R.id.menu_delete:
                dialog = new DeleteDialogFragment();
                // The target fragment lets the dialog deliver its result back to this fragment; -1
                // is the request code passed along with it.
                dialog.setTargetFragment(this.fragment, -1);
                dialog.show(this.fragment.getParentFragmentManager(), "ContentValues");
                break;
            case R.id.menu_upload:
                dialog = new UploadDialogFragment();
                dialog.setTargetFragment(this.fragment, -1);
                dialog.show(this.fragment.getParentFragmentManager(), "ContentValues");
                break;
            case R.id.menu_deselect_all:
                MyRepoFragment.getViewModel(this.fragment).clearSelection();
                break;
            case R.id.menu_select_all:
                MyRepoViewModel viewModel = MyRepoFragment.getViewModel(this.fragment);
                // The adapter's currently displayed list becomes the whole selection as it stands.
                List<WordEntity> currentList = MyRepoFragment.getAdapter(this.fragment).getCurrentList();
                timber.log.Timber.d("addAllToSelectedList is called, wordEntityList is %s:", new Object[]{currentList});
                // postValue hands the list to the main thread later, so the log line after it can
                // still print the previous selection.
                viewModel.selectedNodes.postValue(currentList);
                timber.log.Timber.d("addAllToSelectedList is called, _selectedNotes is %s:", new Object[]{String.valueOf(viewModel.selectedNodes.getValue())});
                break;
            case R.id.menu_more:
                MyRepoFragment.getViewModel(this.fragment).setViewState(SelectionState.MultiSelectionState);
                break;
            default:
                return true;
        }

        return true;
    }

    public final MyRepoFragment fragment;

    public MenuItemClickListener(MyRepoFragment fragment) {

        this.fragment = fragment;
    }
}
