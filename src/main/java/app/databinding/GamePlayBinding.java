/*
 * Binds the game play screen to a GameDetailViewModel. executeBindings reads the view model's
 * current-word and time-left LiveData, registers them for observation under indices 0 and 1, and
 * writes their values as text into two text views. Each change sets a bit in dirtyFlags, and
 * executeBindings takes and clears the bits under the lock, then redoes only the parts whose masks
 * match. The two click listeners built in the constructor route back through onItemClick by id,
 * which forwards to the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.telvano.dorlavia.R;
import app.gamedetail.GameDetailViewModel;
import app.telvano.dorlavia.ui.ClickListener;

public class GamePlayBinding extends ViewModelBinding implements ClickListener.ItemClickCallback {

    public static final SparseIntArray viewIdMap;
    // Bit set of the bindings that still have to be executed.
    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor; onItemClick tells the two buttons apart by the id each
     * listener carries.
     */
    public final View.OnClickListener onCorrectClick;
    public final View.OnClickListener onSkipClick;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.navigate_up, 5);
    }

    public GamePlayBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // The array size of 6 covers slots 0 to 5, the root and the five views the constructor
        // casts.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 6, null, viewIdMap));
    }

    // Receives the views looked up once from the id map.
    private GamePlayBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The value 2 is the number of observed fields: currentWord at index 0 and timeLeft at
        // index 1.
        super(dataBindingComponent, rootView, 2, (Button) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[5], (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.correctButton.setTag(null);
        this.rootLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.timeView.setTag(null);
        this.wordView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // With id 2 a click reaches onStartClick, and with id 1 it reaches onDeleteClick, both
        // through onItemClick.
        this.onCorrectClick = new ClickListener(this, 2);
        this.onSkipClick = new ClickListener(this, 1);
        synchronized (this) {
            // 0x10 is the first-bind bit. It selects every block in executeBindings, including the
            // click-listener block, which runs only under this bit.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets bits for the next pass and is not lost.
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameDetailViewModel gameDetailViewModel = this.viewModel;
        String timeLeftAsText = null;
        String currentWordText;
        // 0x17 covers word (0x1), time (0x2), view model (0x4) and first bind (0x10). With none of
        // these set, both values stay null and neither view is written.
        if ((pendingFlags & 0x17) != 0L) {
            // 0x15 = 0x10 | 0x4 | 0x1, so the word is reread on the first bind, on a new view
            // model or on a word change, but not on a time-only change.
            if ((pendingFlags & 0x15) != 0L) {
                LiveData currentWord;
                if (gameDetailViewModel != null) {
                    currentWord = gameDetailViewModel.getCurrentWord();
                } else {
                    currentWord = null;
                }
                // Registers under index 0, which onFieldChange maps to bit 0x1, so a later word
                // change comes back as onFieldChange(0, ...).
                updateLiveDataRegistration(0, currentWord);
                if (currentWord != null) {
                    currentWordText = (String) currentWord.getValue();
                } else {
                    currentWordText = null;
                }
            } else {
                currentWordText = null;
            }
            // 0x16 = 0x10 | 0x4 | 0x2 is the same pattern for time left, registered under index 1.
            if ((pendingFlags & 0x16) != 0L) {
                LiveData timeLeft;
                if (gameDetailViewModel != null) {
                    timeLeft = gameDetailViewModel.getTimeLeft();
                } else {
                    timeLeft = null;
                }
                updateLiveDataRegistration(1, timeLeft);
                Long secondsLeft;
                if (timeLeft != null) {
                    secondsLeft = (Long) timeLeft.getValue();
                } else {
                    secondsLeft = null;
                }
                // A null Long, or no view model, leaves timeLeftAsText null; a value of 42 is
                // shown as "42".
                if (secondsLeft != null) {
                    timeLeftAsText = secondsLeft.toString();
                }
            }
        } else {
            currentWordText = null;
        }
        // Listeners are attached only on the first bind; they read viewModel at click time, so a
        // new view model needs no reattaching.
        if ((pendingFlags & 0x10) != 0L) {
            this.correctButton.setOnClickListener(this.onCorrectClick);
            this.deleteButton.setOnClickListener(this.onSkipClick);
        }

        // Each view is written under the same mask its value was computed with, so a value that
        // was not read is never written.
        if ((pendingFlags & 0x16) != 0L) {

            TextViewBindingAdapter.setText(this.timeView, timeLeftAsText);
        }
        if ((pendingFlags & 0x15) != 0L) {

            TextViewBindingAdapter.setText(this.wordView, currentWordText);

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
     * Index 0 is currentWord and 1 is timeLeft, as registered in executeBindings(). A flag is set
     * and true returned only when the third argument is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldIndex, Object paramObject, int propertyId) {
        boolean bool = false;
        LiveData liveData;
        switch (localFieldIndex) {
            default:
                return false;
            case 1:
                liveData = (LiveData) paramObject;
                if (propertyId == 0) {
                    synchronized (this) {
                        // Returning true lets the library schedule a pass that redoes only the
                        // time text (mask 0x16), skipping the word.
                        this.dirtyFlags |= 0x2L;
                        bool = true;
                    }
                }
                return bool;
            case 0:
                liveData = (LiveData) paramObject;
                if (propertyId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        bool = true;
                    }
                }
        }

        return bool;
    }

    /**
     * The ClickListener objects call this with the id they were built with. An unknown id or a
     * null viewModel makes the click do nothing.
     */
    @Override
    public final void onItemClick(int paramInt, View clickedView) {
        GameDetailViewModel gameDetailViewModel;
        boolean bool;
        switch (paramInt) {
            default:
                return;
            case 2:
                gameDetailViewModel = this.viewModel;
                bool = false;
                if (gameDetailViewModel != null) {
                    bool = true;
                }
                if (bool) gameDetailViewModel.onStartClick();
                return;
            case 1:
                gameDetailViewModel = this.viewModel;
                bool = false;
                if (gameDetailViewModel != null) {
                    bool = true;
                }
                if (bool) gameDetailViewModel.onDeleteClick();
        }
    }

    /**
     * Bit 0x4 makes the next executeBindings reread and re-register both LiveData from the new
     * view model. Property listeners are told id 3 changed, and requestRebind schedules the pass
     * instead of running it now.
     */
    @Override
    public void setViewModel(GameDetailViewModel detailViewModel) {
        this.viewModel = detailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
