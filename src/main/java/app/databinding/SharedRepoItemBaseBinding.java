/*
 * Base binding for one shared-repository row. It keeps the root layout, the applause count text
 * and the group name text, and carries two variables, an action holder and the row's word entity,
 * that SharedRepoItemBinding reads when the row is clicked. inflate builds the row from its layout
 * with the default component and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;
import app.dorlavia.model.WordEntity;
import app.dorlavia.viewmodel.WordActionHolder;

public abstract class SharedRepoItemBaseBinding extends ViewDataBinding {

    public final TextView applauseCount;

    public final TextView groupName;

    public final ConstraintLayout rootLayout;

    /**
     * Public, and also written by setViewModel; assigning the field directly skips the dirty bit
     * and the property notification.
     */
    public WordActionHolder viewModel;

    public WordEntity wordEntity;

    public SharedRepoItemBaseBinding(Object paramObject, View rootView, int paramInt, ImageView paramImageView1, ConstraintLayout paramConstraintLayout, ImageButton paramImageButton, TextView paramTextView1, TextView paramTextView2) {
        super(paramObject, rootView, paramInt);

        this.rootLayout = paramConstraintLayout;
        this.applauseCount = paramTextView1;
        this.groupName = paramTextView2;
    }

    public static SharedRepoItemBaseBinding inflate(LayoutInflater rowInflater, ViewGroup rowParent, boolean attachToParent) {
        return (SharedRepoItemBaseBinding) ViewDataBinding.inflateInternal(rowInflater, R.layout.view_rv_shared_repo, rowParent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setViewModel(WordActionHolder actionHolder);

    public abstract void setWordEntity(WordEntity newWordEntity);
}
