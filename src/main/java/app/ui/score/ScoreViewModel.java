package app.ui.score;

import g.x.c.h;

import k.o.a0;
import k.o.r_2;

public final class ScoreViewModel extends a0 {
    public final int score;
    public final r_2<Boolean> correctAnswers;
    public final r_2<Boolean> wrongAnswers;

    /**
     * Both word strings must be non-null and are checked before any field is set. Only score is
     * kept.
     */
    public ScoreViewModel(int score, String correctWords,  String wrongWords) {
        super();

        if (correctWords == null) {
            h.g("correctWords");
            throw null;
        } else if (wrongWords == null) {
            h.g("wrongWords");
            throw null;
        } else {
            this.score = score;
            this.correctAnswers = new r_2<>();
            this.wrongAnswers = new r_2<>();
        }
    }

}
