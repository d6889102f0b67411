package app.telvano.dorlavia.myrepo;

import androidx.appcompat.widget.Toolbar;

import app.telvano.dorlavia.R;
import app.telvano.dorlavia.screens.myrepo.MyRepoFragment;

import java.util.List;

/**
 * Keeps the toolbar subtitle in step with the selection count. Three selected words give "3 "
 * followed by the selected-message string. An empty list sets the subtitle to an empty string.
 */
public final class SelectionSubtitleObserver implements androidx.lifecycle.Observer<Object> {
    @Override
    public final void onChanged(Object o) {
        List words = (List) o;

        if (words.size() > 0) {
            Toolbar toolbar = fragment.toolbar;

            toolbar.setSubtitle(words.size() + " " + this.fragment.getResources().getString(R.string.message_x_selected));
        } else {
            Toolbar toolbar = fragment.toolbar;

            toolbar.setSubtitle((CharSequence) "");
        }

    }

    public final MyRepoFragment fragment;

    public SelectionSubtitleObserver(MyRepoFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
