/*
 * Shows a short toast with the error-icon message when its view is clicked, since duration 0 is
 * LENGTH_SHORT. The toast uses the held fragment's current context.
 */
package app.telvano.dorlavia.myrepo;

import android.view.View;
import android.widget.Toast;

import app.telvano.dorlavia.R;
import app.telvano.dorlavia.screens.myrepo.MyRepoFragment;

public final class ErrorIconClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        Toast.makeText(this.fragment.getContext(), R.string.textfield_toast_error_icon_click, 0).show();
    }

    public final MyRepoFragment fragment;

    public ErrorIconClickListener(MyRepoFragment fragment) {

        this.fragment = fragment;
    }
}
