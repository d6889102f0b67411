/*
 * Adapts View.OnClickListener to a two-argument callback. The listener keeps the callback and a
 * source id from construction, and each onClick hands both on together with the clicked view.
 */
package app.telvano.dorlavia.generated.callback;

import android.view.View;

/**
 * Click listener of a binding: forwards a click to the binding's [ItemClickCallback] together with
 * the source id it was built with, so one callback can serve several views.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;

    /**
     * Fixed at construction and passed on unchanged with every click.
     */
    public final int sourceId;

    /**
     * [ItemClickCallback] receives the source id and the clicked view.
     */
    public interface ItemClickCallback {
        void onItemClick(int sourceId, View view);
    }

    public ItemClickListener(ItemClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(sourceId, v);
    }
}
