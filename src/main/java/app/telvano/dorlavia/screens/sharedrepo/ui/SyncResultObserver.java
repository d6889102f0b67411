package app.telvano.dorlavia.screens.sharedrepo.ui;

import app.telvano.dorlavia.R;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the outcome of a sync in a snackbar, offering a retry on failure.
 */
public final class SyncResultObserver<T>
    implements k.o.s {
  /**
   * Retained so the retry listener can reach the fragment.
   */
  public final SharedRepoFragment fragment;

  @Override
  public void c (Object o) {
    // A null value matches neither branch, so nothing is shown; a non-Boolean value fails this
    // cast.
    Boolean success = (Boolean) o;
    if (g.x.c.h.a (success, Boolean.TRUE)) {
      try {
        Snackbar.h (fragment.w0 (), R.string.message_sync_successful, -1).k ();
      }
      catch (IllegalStateException e) {
        r.a.a.d.d (e);
      }

    } else if (g.x.c.h.a (success, Boolean.FALSE)) {
      try {
        Snackbar snackbar = Snackbar.h (fragment.w0 (), R.string.message_sync_fail, -1);
        // The retry listener receives this observer.
        snackbar.j (R.string.message_retry, new SyncClickListener (this));
        snackbar.k ();

      }
      catch (IllegalStateException e) {
        r.a.a.d.d (e);
      }
    }
  }

  public SyncResultObserver (SharedRepoFragment fragment) {
    this.fragment = fragment;
  }
}
