/*
 * Treats a long press like a check-box click, passing the word and the captured position to the
 * adapter's check listener. Returning true consumes the event, so no ordinary click follows it.
 */
package app.telvano.dorlavia.myrepo;

import android.view.View;

import app.dorlavia.model.WordEntity;

public final class WordLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View it) {
        timber.log.Timber.d("onBindViewHolder, longClick happened.", new Object[0]);
        kotlin.jvm.functions.Function2<WordEntity, Integer, kotlin.Unit> listener = this.adapter.getCheckListener();
        WordEntity wordEntity = word;
        listener.invoke(wordEntity, position);
        return true;
    }

    public final WordsAdapter adapter;

    public final WordEntity word;

    public final int position;

    public WordLongClickListener(WordsAdapter adapter, WordEntity word, int position) {

        this.adapter = adapter;
        this.word = word;
        this.position = position;
    }
}
