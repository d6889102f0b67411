package app.telvano.dorlavia.myrepo;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import app.telvano.dorlavia.R;
import app.mapper.ViewIds;
import app.dorlavia.model.WordEntity;

import java.util.List;

/**
 * Marks one row as selected or not whenever the observed selection list changes. If the list
 * contains this observer's word, the row gets the disabled-on-background color and its check box
 * is ticked. Otherwise the background turns transparent and the box is cleared.
 */
public final class SelectedWordObserver implements androidx.lifecycle.Observer<Object> {
    @Override
    public final void onChanged(Object words) {
        // Matching uses WordEntity equality through contains, so an equal copy of the word also
        // counts as selected.
        if (((List) words).contains(word)) {
            this.holder.itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.holder.itemView.getContext(), R.color.material_on_background_disabled));
            View itemView = this.holder.itemView;
            CheckBox checkBox = (CheckBox) itemView.findViewById(ViewIds.checkBox_custom_repo);
            checkBox.setChecked(true);
        } else {
            this.holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            CheckBox checkBox = (CheckBox) this.holder.itemView.findViewById(ViewIds.checkBox_custom_repo);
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
