/*
 * Handles clicks inside a shared-repo bottom sheet, and kind chooses one of two actions. Kind 0
 * dismisses the dialog and reads the group name text from the bottom sheet into the fragment. It
 * then navigates to the game waiting screen with that name. Kind 1 marks the fragment's word
 * entity as deleted, launches the delete and dismisses the dialog. Fragment and dialog are stored
 * as Object and cast again on each click, so a wrong type only fails when clicked.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.telvano.dorlavia.R;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;
import app.telvano.dorlavia.screens.sharedrepo.ui.CloudRepoToGameWaitingDirections;
import app.telvano.dorlavia.screens.sharedrepo.ui.DismissLogListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the action. For both kinds, fragment must be a SharedRepoFragment and dialog a
 * BottomSheetDialog.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;
    public final Object dialog;

    public BottomSheetClickListener(int kind, Object fragment, Object dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 reaches throw null, which raises a NullPointerException.
        switch (this.kind) {
            default:
                throw null;
            case 0:
                ((BottomSheetDialog) this.dialog).dismiss();
                ((BottomSheetDialog) this.dialog).setOnDismissListener(DismissLogListener.INSTANCE);
                SharedRepoFragment sharedRepoFragment = (SharedRepoFragment) this.fragment;
                View groupNameView = SharedRepoFragment.getBottomSheetInternal(sharedRepoFragment).findViewById(R.id.shared_repo_group_name);
                Intrinsics.checkNotNullExpressionValue(groupNameView, "bottomSheetInternal.find…d.shared_repo_group_name)");
                // The name is stored on the fragment first, because the navigation below reads it
                // back from that field and not from the local view.
                sharedRepoFragment.groupName = ((TextView) groupNameView).getText().toString();
                NavController navController = NavHostFragment.findNavController((SharedRepoFragment) this.fragment);
                String groupName = ((SharedRepoFragment) this.fragment).groupName;
                // The field was just assigned from a toString result, so this check passes on this
                // path; the else branch reports an uninitialized groupName property.
                if (groupName != null) {
                    // The group name is the first argument of the directions, and the second is
                    // passed as null.
                    navController.navigate(new CloudRepoToGameWaitingDirections(groupName, null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("groupName");
                    throw null;
                }
            case 1:
                SharedRepoFragment repoFragment = (SharedRepoFragment) this.fragment;
                // Set before launchDelete, so the refetch already sees the flag as true.
                repoFragment.isWordEntityDeleted = true;
                // The dialog is dismissed only after the delete has been launched.
                SharedRepoFragment.launchDelete(repoFragment);
                ((BottomSheetDialog) this.dialog).dismiss();
                return;
        }
    }
}
