/*
 * Binds the waiting screen to a GameWaitingViewModel. executeBindings registers the item's
 * remainingSeconds LiveData under index 0 and writes its value as text into timeText. A value
 * change reaches onFieldChange, which sets bit 1; setItem sets bit 4, and the constructor sets bit
 * 8 for the first pass. executeBindings copies and clears the flags under the lock, then rereads
 * and writes the time only when one of those bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.telvano.dorlavia.R;
import app.telvano.dorlavia.gamewaiting.GameWaitingViewModel;

public class WaitingBinding extends WaitingBaseBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * The base class has no root field, so this class keeps the root itself from slot 0 of the
     * bindings array.
     */
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        // This map has no entry for slot 1, yet the constructor casts bindings[1] to timeText.
        viewIdMap.put(R.id.navigate_up, 2);
        viewIdMap.put(R.id.word_text, 3);
        viewIdMap.put(R.id.waiting_instruction_text, 4);
    }

    public WaitingBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, viewIdMap));
    }

    // Receives the views looked up once from the id map.
    private WaitingBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The value 1 is the number of observed fields, matching index 0 in onFieldChange. Through
        // the base constructor's mapping, slot 1 becomes timeText and slot 3 becomes waitingText.
        super(dataBindingComponent, rootView, 1, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 8 makes the first pass read remainingSeconds even before setItem is called; with
            // no item the text is set to null.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Flag bits: 1 remainingSeconds changed, 4 item replaced, 8 first bind; 0xD = 8 | 4 | 1.
     */
    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            // Clearing under the lock keeps a change that lands mid-bind for the next pass.
            this.dirtyFlags = 0L;
        }
        GameWaitingViewModel gameWaitingViewModel = this.item;
        String timeLeftText = null;
        if ((pendingFlags & 0xD) != 0L) {
            LiveData timeLeft;
            if (gameWaitingViewModel != null) {
                timeLeft = gameWaitingViewModel.remainingSeconds;
            } else {
                timeLeft = null;
            }
            // With no item, null is registered at index 0, so no LiveData is observed until
            // setItem supplies one.
            updateLiveDataRegistration(0, timeLeft);

            Long secondsLeft;
            if (timeLeft != null) {
                secondsLeft = (Long) timeLeft.getValue();
            } else {
                secondsLeft = null;
            }
            // A value of 30 becomes "30"; a null value leaves timeLeftText null.
            if (secondsLeft != null) {
                timeLeftText = secondsLeft.toString();
            }
        }
        // Uses the same mask as the read above, so the text is written only when it was
        // recomputed.
        if ((pendingFlags & 0xD) != 0L) {

            TextViewBindingAdapter.setText(this.timeText, timeLeftText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only index 0 (remainingSeconds) is observed; it sets bit 1 when the third argument is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldIndex, Object paramObject, int propertyId) {
        boolean bool = false;
        if (localFieldIndex != 0) {
            return false;
        }
        LiveData liveData = (LiveData) paramObject;
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                bool = true;
            }
        }
        return bool;
    }

    /**
     * Bit 4 makes the next bind read remainingSeconds from the new item.
     */
    @Override
    public void setItem(GameWaitingViewModel waitingViewModel) {
        this.item = waitingViewModel;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Notifies property listeners with id 5, then schedules the pass that bit 4 enables.
        notifyPropertyChanged(5);

        super.requestRebind();
    }
}
