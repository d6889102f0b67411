/*
 * Base binding for one custom-repository row. It keeps the root layout and the group name text,
 * and carries an action holder and a word entity that WordsRepoItemBinding hands to the holder's
 * callback on click. inflate builds the row from its layout with the default component and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;
import app.dorlavia.model.WordEntity;
import app.dorlavia.viewmodel.WordActionHolder;

public abstract class WordsRepoItemBaseBinding extends ViewDataBinding {

    public final TextView groupName;

    public final ConstraintLayout rootLayout;
    /**
     * Public, so a direct assignment bypasses setViewModel's dirty bit and notification.
     */
    public WordActionHolder viewModel;
    public WordEntity wordEntity;

    /**
     * Takes a checkbox, two images, the root and a text in that order; only the root and the text
     * are kept.
     */
    public WordsRepoItemBaseBinding(Object paramObject, View rootView, int paramInt, CheckBox paramCheckBox, ImageView paramImageView1, ImageView paramImageView2, ConstraintLayout paramConstraintLayout, TextView paramTextView) {
        super(paramObject, rootView, paramInt);
        this.rootLayout = paramConstraintLayout;
        this.groupName = paramTextView;
    }

    public static WordsRepoItemBaseBinding inflate(LayoutInflater rowInflater, ViewGroup rowParent, boolean attachToParent) {
        return (WordsRepoItemBaseBinding) ViewDataBinding.inflateInternal(rowInflater, R.layout.view_rv_words_repo, rowParent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setViewModel(WordActionHolder actionHolder);

    public abstract void setWordEntity(WordEntity newWordEntity);
}
