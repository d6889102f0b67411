package app.telvano.dorlavia.myrepo;

import android.view.View;
import android.widget.ImageView;

import app.mapper.ViewIds;
import app.dorlavia.model.WordEntity;

import java.util.List;

/**
 * Shows the holder's uploaded icon only when the observed list contains this observer's word. The
 * match goes through the list's contains and so through WordEntity equality. Otherwise the icon
 * turns INVISIBLE (4) and still keeps its space in the row.
 */
public final class CloudIconObserver implements androidx.lifecycle.Observer<Object> {
    @Override
    public final void onChanged(Object words) {
        List uploadedWords = (List) words;
        View itemView = this.holder.itemView;
        ImageView cloudDoneIcon = (ImageView) itemView.findViewById(ViewIds.imageView_custom_repo_uploaded);
        boolean uploaded = uploadedWords.contains(this.word);
        cloudDoneIcon.setVisibility(uploaded ? 0 : 4);
    }

    public final WordsAdapter.WordViewHolder holder;

    public final WordEntity word;

    public CloudIconObserver(WordsAdapter.WordViewHolder holder, WordEntity word) {

        this.holder = holder;
        this.word = word;
    }
}
