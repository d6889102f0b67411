/*
 * Binding for the shared-repo sheet with no variables. The view tree is walked into thirteen slots
 * via sViewsWithIds. Each slot is cast to its view type for the base constructor, which keeps slot
 * 0 as root. The constructor then clears the root's plain tag, registers itself under the keyed
 * tag of the passed root view, sets a nonzero dirty mark and requests a rebind. executeBindings
 * clears the mark, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class SharedRepoBindingImpl extends SharedRepoBinding {

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  public SharedRepoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots hold the root at 0 and the twelve ids at 1 to 12; button_download at 12 sets
    // the minimum count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  // Views are mapped once, indexed as in sViewsWithIds
  private SharedRepoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base signature, not slot order: buttonApplause is slot 4, buttonDelete
    // 11, buttonDownload 12, buttonPlay 10, and llSharedSheet slot 0, which the base stores as
    // root.
    super(bindingComponent, root, 0, (ImageButton) bindings[4], (Button) bindings[11], (Button) bindings[12], (Button) bindings[10], (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (ConstraintLayout) bindings[1], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (TextView) bindings[5], (MaterialTextView) bindings[3]);
    // this.root is the field set by the base constructor from slot 0, while the keyed tag below
    // goes on the root parameter.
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
    sViewsWithIds.put(R.id.sharedRepo_bottom_sheet_title, 1);
    sViewsWithIds.put(R.id.icon_info, 2);
    sViewsWithIds.put(R.id.textView_selfEntity_description, 3);
    sViewsWithIds.put(R.id.button_applause, 4);
    sViewsWithIds.put(R.id.textView_applause_count, 5);
    sViewsWithIds.put(R.id.shared_repo_group_layout, 6);
    sViewsWithIds.put(R.id.shared_repo_group_name, 7);
    sViewsWithIds.put(R.id.shared_repo_words_layout, 8);
    sViewsWithIds.put(R.id.shared_repo_words_name, 9);
    sViewsWithIds.put(R.id.button_play, 10);
    sViewsWithIds.put(R.id.button_delete, 11);
    sViewsWithIds.put(R.id.button_download, 12);
  }
}
