package app.telvano.dorlavia.myrepo;

import android.view.View;

import app.dorlavia.model.WordEntity;

/**
 * Forwards a check-box click to the adapter's check listener with the word and position captured
 * when this listener was built. The position is not re-read at click time, while the check
 * listener is fetched again on each click.
 */
public final class WordCheckboxClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        timber.log.Timber.d("onBindViewHolder, checkbox clicked.", new Object[0]);
        kotlin.jvm.functions.Function2<WordEntity, Integer, kotlin.Unit> listener = this.adapter.getCheckListener();
        WordEntity wordEntity = word;
        listener.invoke(wordEntity, position);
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
