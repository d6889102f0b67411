/*
 * Base binding for the result screen. It keeps the score text, the back, play-again and
 * navigate-up controls, and the two word lists with their titles in public fields. It also holds
 * the ScoreViewModel, whose setter subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.score.ScoreViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ResultBinding extends ViewDataBinding {

    public final TextView correctTitleText;
    public final RecyclerView correctWordsList;
    public final Button backButton;
    public final ImageView navigateUpButton;
    public final Button playAgainButton;
    public final MaterialTextView finalScoreText;
    public final TextView wrongTitleText;
    public final RecyclerView wrongWordsList;

    /**
     * Protected so the subclass can read it in executeBindings and in click handling; it stays
     * null until setViewModel is called.
     */
    protected ScoreViewModel viewModel;

    public ResultBinding(Object bindingComponent, View view, int localFieldCount,
                  TextView correctTitleText, RecyclerView correctWordsList, Button backButton,
                  ImageView navigateUpButton, Button playAgainButton,
                  MaterialTextView finalScoreText, TextView wrongTitleText, RecyclerView wrongWordsList) {
        super(bindingComponent, view, localFieldCount);
        this.correctTitleText = correctTitleText;
        this.correctWordsList = correctWordsList;
        this.backButton = backButton;
        this.navigateUpButton = navigateUpButton;
        this.playAgainButton = playAgainButton;
        this.finalScoreText = finalScoreText;
        this.wrongTitleText = wrongTitleText;
        this.wrongWordsList = wrongWordsList;
    }

    public ScoreViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model and schedule a rebind; ResultFragmentBinding also marks its
     * score text for refresh.
     */
    public abstract void setViewModel(ScoreViewModel viewModel);
}
