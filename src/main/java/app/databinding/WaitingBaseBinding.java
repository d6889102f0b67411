/*
 * Base binding for the waiting screen. It stores the up-navigation image and two text views, and
 * holds the GameWaitingViewModel item that the generated subclass observes. getItem reads the
 * field, and setItem is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.gamewaiting.GameWaitingViewModel;

public abstract class WaitingBaseBinding extends ViewDataBinding {

    public final ImageView navigateUp;
    public final TextView waitingText;
    public final TextView timeText;
    /**
     * Protected, so it changes only through setItem, which marks the time text for rebinding.
     */
    protected GameWaitingViewModel item;

    /**
     * Arguments map by position: image to navigateUp, first text to timeText, third text to
     * waitingText.
     */
    public WaitingBaseBinding(Object paramObject, View rootView, int paramInt, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
        super(paramObject, rootView, paramInt);

        this.navigateUp = paramImageView;
        this.timeText = paramTextView1;
        this.waitingText = paramTextView3;
    }

    public GameWaitingViewModel getItem() {
        return item;
    }

    public abstract void setItem(GameWaitingViewModel waitingViewModel);
}
