package app.dorlavia.viewmodel;

import androidx.recyclerview.widget.DiffUtil;

import app.dorlavia.model.WordEntity;

/**
 * Helps the recycler view to determine the difference between two words
 */
public final class WordDiffCallback extends DiffUtil.ItemCallback<WordEntity> {
    @Override
    public boolean areItemsTheSame(WordEntity oldItem, WordEntity newItem) {
        return oldItem.rowId == newItem.rowId;
    }

    @Override
    public boolean areContentsTheSame(WordEntity oldItem, WordEntity newItem) {
        return oldItem.equals(newItem);
    }
}
