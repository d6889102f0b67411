package app.telvano.dorlavia.myrepo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import app.telvano.dorlavia.R;

import g.x.c.h;

import k.l.d.c;

import m.b.a.b.w.b;

/**
 * On click, an intent whose "onResult" extra is "upload" goes with code 1 to K of the fragment
 * from A, then the dialog is dismissed.
 */
public final class UploadDialogFragment extends c {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        b builder = new b(v0());

        String message = z(R.string.upload_dialog_message);

        // Message and title of the dialog
        AlertController.b params = builder.a_4;
        params.h = message;
        params.f = params.a.getText(R.string.button_upload);
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dlg, int which) {
                Intent intent = new Intent();
                intent.putExtra("onResult", "upload");
                    Fragment fragment = UploadDialogFragment.this.A();
                    // With no fragment from A, the click only dismisses and no result is sent.
                    if (fragment != null) {
                        h.b(fragment, "fragment");
                        fragment.K(fragment.n_3, 1, intent);
                    }
                dlg.dismiss();
            }
        };

        // Upload button with the listener above, neutral button without a listener
        AlertController.b params1 = builder.a_4;
        params1.i = params1.a.getText(R.string.button_upload);


        AlertController.b params2 = builder.a_4;
        params2.j = onClickListener;
        params2.k = params2.a.getText(R.string.button_neutral);

        builder.a_4.l = null;
        
        k.b.k.f dialog = builder.a();


        h.b(dialog, "MaterialAlertDialogBuild\u2026ll)\n            .create()");
        return dialog;

    }

    @Override
    public void U() {
        super.U();
    }


}
