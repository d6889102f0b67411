package app.dorlavia.viewmodel;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the text view of a word row.
 */
public final class WordViewHolder extends RecyclerView.ViewHolder {

  public final TextView textView;

  /**
   * The row view itself is the text view, so no child lookup is needed.
   */
  public WordViewHolder(TextView view) {
    super(view);
    this.textView = view;
  }
}
