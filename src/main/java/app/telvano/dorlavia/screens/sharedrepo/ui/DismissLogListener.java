/*
 * A stateless dismiss listener that only writes a debug log line. The one shared INSTANCE can be
 * set on any dialog.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.content.DialogInterface;

import timber.log.Timber;

/** Logs when a dialog is dismissed */
public final class DismissLogListener implements DialogInterface.OnDismissListener {

    public static final DismissLogListener INSTANCE = new DismissLogListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Timber.d("dialog dismissed", new Object[0]);
    }
}
