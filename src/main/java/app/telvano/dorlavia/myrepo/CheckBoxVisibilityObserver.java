package app.telvano.dorlavia.myrepo;

import android.view.View;
import android.widget.CheckBox;

import app.mapper.ViewIds;

/**
 * Shows or hides the holder's check box as the observed Boolean changes. Hiding uses INVISIBLE
 * (4), so the row keeps its layout space, and a null value fails when it is unboxed.
 */
public final class CheckBoxVisibilityObserver implements androidx.lifecycle.Observer<Object> {
    @Override
    public final void onChanged(Object it) {
        Boolean visible = (Boolean) it;
        View itemView = this.holder.itemView;
        CheckBox cBox = (CheckBox) itemView.findViewById(ViewIds.checkBox_custom_repo);
        boolean isVisible = visible;
        cBox.setVisibility(isVisible ? 0 : 4);
    }

    public final WordsAdapter.WordViewHolder holder;

    public CheckBoxVisibilityObserver(WordsAdapter.WordViewHolder holder) {

        this.holder = holder;
    }
}
