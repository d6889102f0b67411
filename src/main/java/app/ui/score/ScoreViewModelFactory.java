/*
 * ViewModelProvider factory that carries the score and both word strings and passes them to a new
 * ScoreViewModel each time create succeeds.
 */
package app.ui.score;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ScoreViewModelFactory implements ViewModelProvider.Factory {
    public final int score;
    public final String correctWords;
    public final String wrongWords;

    /**
     * Null strings are accepted here and rejected only when create builds the ScoreViewModel,
     * whose constructor throws on them.
     */
    public ScoreViewModelFactory(int score, String correctWords, String wrongWords) {
        super();
        this.score = score;
        this.correctWords = correctWords;
        this.wrongWords = wrongWords;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> clazz) {
        // Accepts any class that ScoreViewModel is assignable to, ViewModel included. Anything
        // else throws IllegalArgumentException.
        if (!clazz.isAssignableFrom(ScoreViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) new ScoreViewModel(this.score, this.correctWords, this.wrongWords);
        }
    }
}
