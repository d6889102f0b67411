/*
 * Base binding for one row of the group list. It keeps the row's avatar image and name text, plus
 * two variables, an action holder and a word entity, that a generated subclass sets through the
 * abstract setters. inflate creates the row from its layout with the default binding component and
 * casts the binding the library returns to this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;
import app.dorlavia.model.WordEntity;
import app.dorlavia.viewmodel.StringActionHolder;

public abstract class GroupItemBaseBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final TextView name;

    /**
     * Protected, so outside code changes it only through setGroupViewModel and reads it through
     * the getter.
     */
    protected StringActionHolder groupViewModel;

    protected WordEntity wordEntity;

    public GroupItemBaseBinding(Object paramObject, View rootView, int paramInt, ImageView paramImageView, TextView paramTextView) {
        super(paramObject, rootView, paramInt);
        this.avatar = paramImageView;
        this.name = paramTextView;
    }

    public static GroupItemBaseBinding inflate(LayoutInflater rowInflater, ViewGroup rowParent, boolean attachToParent) {
        // Builds the binding for the group row layout; the caller decides through attachToParent
        // whether the new view is added to rowParent.
        return (GroupItemBaseBinding) ViewDataBinding.inflateInternal(rowInflater, R.layout.view_rv_group_game_list, rowParent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // With the getters, Kotlin's binding.groupViewModel = x and binding.wordEntity = x call the
    // setters, which mark the row for rebinding.
    public StringActionHolder getGroupViewModel() {
        return groupViewModel;
    }

    public WordEntity getWordEntity() {
        return wordEntity;
    }

    /**
     * The subclass stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setGroupViewModel(StringActionHolder stringActionHolder);

    public abstract void setWordEntity(WordEntity wordEntity);
}
