/*
 * Binding for the custom-repo sheet with no bound variables. The public constructor walks the view
 * tree into an eight-slot array using the sViewsWithIds table. The private one casts each slot for
 * the base constructor, attaches itself to the root and sets a nonzero dirty mark. requestRebind
 * later leads to executeBindings, which clears the mark, so hasPendingBindings then turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CustomRepoBindingImpl extends CustomRepoBinding {

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  public CustomRepoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots cover index 0 for the root plus ids 1 to 7 from sViewsWithIds; a count below 8
    // would leave no index for button_save at 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Views are mapped once, indexed as in sViewsWithIds
  private CustomRepoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[6], (Button) bindings[5], (Button) bindings[7], (TextInputLayout) bindings[1], (TextInputEditText) bindings[2], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (LinearLayout) bindings[0]);
    // this.root is the base field taken from slot 0 and has its plain tag cleared; the keyed tag
    // set next goes on the root parameter, the view passed to the constructor.
    this.root.setTag(null);
    // Tag the root view with this binding
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 2L;
    }

    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_repo_group_layout, 1);
    sViewsWithIds.put(R.id.custom_repo_group_name, 2);
    sViewsWithIds.put(R.id.custom_repo_words_layout, 3);
    sViewsWithIds.put(R.id.custom_repo_words_name, 4);
    sViewsWithIds.put(R.id.button_play, 5);
    sViewsWithIds.put(R.id.button_delete, 6);
    sViewsWithIds.put(R.id.button_save, 7);
  }
}
