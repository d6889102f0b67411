/*
 * Binding for the shared-repo group sheet with no variables. It walks the view tree into fourteen
 * slots via sViewsWithIds and casts each slot for the base constructor, which keeps slot 0 as
 * root. It registers itself on the passed root view and sets a dirty mark before requesting a
 * rebind. The later executeBindings call only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class SharedRepoGroupBindingImpl extends SharedRepoGroupBinding {

  /**
   * Same ids as the shared-repo table, except that button_group takes slot 10, which pushes
   * button_play, button_delete and button_download to 11, 12 and 13.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  public SharedRepoGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root at 0 plus ids 1 to 13, with button_download at 13 the highest.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  // Views are mapped once, indexed as in sViewsWithIds
  private SharedRepoGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: buttonGroup comes from slot 10 and buttonPlay from
    // 11. Slot 0 must be a ConstraintLayout here, unlike the LinearLayout root of the shared-repo
    // sheet.
    super(bindingComponent, root, 0, (ImageButton) bindings[4], (Button) bindings[12], (Button) bindings[13], (ConstraintLayout) bindings[10], (Button) bindings[11], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (TextView) bindings[5], (MaterialTextView) bindings[3]);
    this.root.setTag(null);
    // Tag the root view with this binding
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 2L;
    }

    // Schedules a rebind instead of running executeBindings now; until it runs, hasPendingBindings
    // returns true because dirtyFlags is 2.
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
    sViewsWithIds.put(R.id.button_group, 10);
    sViewsWithIds.put(R.id.button_play, 11);
    sViewsWithIds.put(R.id.button_delete, 12);
    sViewsWithIds.put(R.id.button_download, 13);
  }
}
