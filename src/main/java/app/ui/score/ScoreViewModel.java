/*
 * ViewModel for the score screen that holds the score and two boolean LiveData holders, which
 * start with no value until something sets one.
 */
package app.ui.score;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ScoreViewModel extends ViewModel {
    public final int score;
    public final MutableLiveData<Boolean> correctAnswers;
    public final MutableLiveData<Boolean> wrongAnswers;

    public ScoreViewModel(int score, String correctWords,  String wrongWords) {
        super();

        // correctWords is checked first, so when both strings are null the error names
        // correctWords.
        if (correctWords == null) {
            Intrinsics.checkParameterIsNotNull(correctWords, "correctWords");
            throw null;
        } else if (wrongWords == null) {
            Intrinsics.checkParameterIsNotNull(wrongWords, "wrongWords");
            throw null;
        } else {
            this.score = score;
            this.correctAnswers = new MutableLiveData<>();
            this.wrongAnswers = new MutableLiveData<>();
        }
    }

}
