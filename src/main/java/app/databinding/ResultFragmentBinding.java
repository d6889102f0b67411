/*
 * Concrete binding for the result screen that shows the final score and routes the back and
 * play-again clicks to the view model. Views are mapped once by mapBindings and handed to
 * ResultBinding, and two click listeners are built with ids 1 and 2 that onItemClick switches on.
 * In mDirtyFlags, value 1 marks a new view model and value 2 marks the initial pass.
 * executeBindings reads and clears both under the lock, then formats the score and attaches
 * listeners as the bits require.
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
import androidx.recyclerview.widget.RecyclerView;

import app.telvano.dorlavia.R;
import app.telvano.dorlavia.generated.callback.ItemClickListener;
import app.ui.score.ScoreViewModel;

import com.google.android.material.textview.MaterialTextView;

public class ResultFragmentBinding extends ResultBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener onBackButtonClick;
    public final View.OnClickListener onPlayAgainButtonClick;

    public ResultFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root at 0, the score text and two buttons at 1 to 3, and the five ids
        // mapped in sViewsWithIds at 4 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ResultFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[6],
                (RecyclerView) bindings[8],
                (Button) bindings[2],
                (ImageView) bindings[4],
                (Button) bindings[3],
                (MaterialTextView) bindings[1],
                (TextView) bindings[5],
                (RecyclerView) bindings[7]);
        // Views in slots 0 to 3 have their tags cleared; the views reached through sViewsWithIds
        // are left as they are.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playAgainButton.setTag(null);
        this.finalScoreText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onBackButtonClick = new ItemClickListener(this, 1);
        this.onPlayAgainButtonClick = new ItemClickListener(this, 2);
        synchronized (this) {
            // Value 2 makes the first executeBindings attach the click listeners and set the score
            // text, even before any view model exists.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String scoreText = null;
        ScoreViewModel viewModel = this.viewModel;
        // With no view model the score stays 0, so the finalScore string is still formatted, using
        // 0.
        int score = 0;
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                score = viewModel.score;
            }
            scoreText = this.finalScoreText.getResources().getString(R.string.finalScore, score);
        }

        // Listeners are attached only on the initial pass; a later setViewModel sets only flag 1,
        // so this block is skipped and the listeners already set remain.
        if ((dirtyFlags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.onBackButtonClick);
            this.playAgainButton.setOnClickListener(this.onPlayAgainButtonClick);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.finalScoreText, scoreText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ScoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending initial flag: if 2 is still set, the result is 3 and both blocks
            // of executeBindings run.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // With no view model set, a click does nothing.
                if (this.viewModel != null) {
                    this.viewModel.wrongAnswers.setValue(true);
                }
                break;
            case 2:
                if (this.viewModel != null) {
                    this.viewModel.correctAnswers.setValue(true);
                }
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigate_up, 4);
        sViewsWithIds.put(R.id.wrong_title_text, 5);
        sViewsWithIds.put(R.id.correct_title_text, 6);
        sViewsWithIds.put(R.id.wrong_words_list, 7);
        sViewsWithIds.put(R.id.correct_words_list, 8);
    }
}
