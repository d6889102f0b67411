package app.telvano.dorlavia.myrepo;

import android.view.View;

import app.dorlavia.model.WordEntity;

/**
 * Checkbox click on a word row. It reports the same word and position that a long press does.
 */
public final class WordCheckboxClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        r.a.a.d.c("onBindViewHolder, checkbox clicked.", new Object[0]);
        g.x.b.p_2<WordEntity, Integer, g.r_2> listener = this.adapter.checkListener;
        WordEntity wordEntity = word;
        listener.f(wordEntity, position);
    }

    public final WordsAdapter adapter;

    public final WordEntity word;

    public final int position;

    public WordCheckboxClickListener(WordsAdapter adapter, WordEntity word, int position) {

        this.adapter = adapter;
        this.word = word;
        this.position = position;
    }
}
