/*
 * Observes a Boolean sync result and shows a short snackbar on the owning fragment's view,
 * reporting success or failure; on failure the snackbar also offers a retry action.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import androidx.lifecycle.Observer;

import app.telvano.dorlavia.R;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Shows the outcome of a sync in a snackbar, offering a retry on failure.
 */
public final class SyncResultObserver<T>
    implements Observer<T> {
  public final SharedRepoFragment fragment;

  @Override
  public void onChanged (Object o) {
    Boolean success = (Boolean) o;
    if (Intrinsics.areEqual (success, Boolean.TRUE)) {
      try {
        Snackbar.make (fragment.requireView (), R.string.message_sync_successful, Snackbar.LENGTH_SHORT).show ();
      }
      catch (IllegalStateException e) {
        Timber.d (e);
      }

    } else if (Intrinsics.areEqual (success, Boolean.FALSE)) {
      try {
        Snackbar snackbar = Snackbar.make (fragment.requireView (), R.string.message_sync_fail, Snackbar.LENGTH_SHORT);
        // The retry action's listener is built with this observer.
        snackbar.setAction (R.string.message_retry, new SyncClickListener (this));
        snackbar.show ();

      }
      catch (IllegalStateException e) {
        Timber.d (e);
      }
    }
  }

  public SyncResultObserver (SharedRepoFragment fragment) {
    this.fragment = fragment;
  }
}
