package app.telvano.dorlavia.ui;

import android.view.View;

/**
 * [ClickListener] captures the item position and forwards clicks to the [ItemClickCallback].
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * [callback] is notified when the item is clicked.
     */
    public final ItemClickCallback callback;

    /**
     * Position of the clicked item.
     */
    public final int position;

    /**
     * [ItemClickCallback] receives the position and the clicked view.
     */
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    /**
     * The position is fixed when the listener is built, so a reused view must get a new listener
     * to report its new position.
     */
    public ClickListener(ItemClickCallback callback, int pos) {
        this.callback = callback;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view along with the stored position, so the callback needs no lookup
        // of its own.
        callback.onItemClick(position, v);
    }
}
