package app.telvano.dorlavia.myrepo;

import android.view.View;
import android.widget.CheckBox;

import app.telvano.dorlavia.R;
import app.mapper.ViewIds;
import app.dorlavia.model.WordEntity;

import java.util.List;

/**
 * Keeps one row's highlight and checkbox in step with the list of selected words.
 */
public final class SelectedWordObserver<T> implements k.o.s {
    @Override
    public final void c(Object words) {
        // contains() uses equals(), so a match depends on WordEntity equality, not on identity.
        if (((List) words).contains(word)) {
            this.holder.a_4.setBackgroundColor(k.h.e.a.c(this.adapter.context, R.color.material_on_background_disabled));
            View itemView = this.holder.a_4;
            CheckBox checkBox = (CheckBox) itemView.findViewById(ViewIds.checkBox_custom_repo);
            checkBox.setChecked(true);
        } else {
            // Color 0 is fully transparent, which clears the highlight.
            this.holder.a_4.setBackgroundColor(0);
            CheckBox checkBox = (CheckBox) this.holder.a_4.findViewById(ViewIds.checkBox_custom_repo);
            checkBox.setChecked(false);
        }
    }

    public final WordsAdapter adapter;

    public final WordEntity word;

    public final WordsAdapter.WordViewHolder holder;

    public SelectedWordObserver(WordsAdapter adapter, WordEntity word, WordsAdapter.WordViewHolder holder) {

        this.adapter = adapter;
        this.word = word;
        this.holder = holder;
    }
}
