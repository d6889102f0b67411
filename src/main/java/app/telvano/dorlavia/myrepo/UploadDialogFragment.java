package app.telvano.dorlavia.myrepo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.telvano.dorlavia.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * On click, an intent whose "onResult" extra is "upload" goes with code 1 to onActivityResult of
 * the target fragment, then the dialog is dismissed.
 */
public final class UploadDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());

        String message = getString(R.string.upload_dialog_message);

        // Message and title of the dialog
        builder.setMessage(message);
        builder.setTitle(R.string.button_upload);
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dlg, int which) {
                Intent intent = new Intent();
                intent.putExtra("onResult", "upload");
                    Fragment fragment = UploadDialogFragment.this.getTargetFragment();
                    // With no target fragment, the click only dismisses and no result is sent.
                    if (fragment != null) {
                        Intrinsics.checkExpressionValueIsNotNull(fragment, "fragment");
                        fragment.onActivityResult(UploadDialogFragment.this.getTargetRequestCode(), 1, intent);
                    }
                dlg.dismiss();
            }
        };

        // Upload button with the listener above, neutral button without a listener
        builder.setPositiveButton(R.string.button_upload, onClickListener);


        builder.setNegativeButton(R.string.button_neutral, null);

        
        AlertDialog dialog = builder.create();


        Intrinsics.checkExpressionValueIsNotNull(dialog, "MaterialAlertDialogBuild\u2026ll)\n            .create()");
        return dialog;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
