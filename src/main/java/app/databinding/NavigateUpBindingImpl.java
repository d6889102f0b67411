/*
 * Binding for a navigate-up bar with no variables. It maps three slots and keeps slot 0 as a
 * LinearLayout root. It then attaches itself to the passed root view and sets a dirty mark, so the
 * requested rebind runs executeBindings, which clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;

public class NavigateUpBindingImpl extends NavigateUpBinding {

  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout root;

  public long dirtyFlags = -1L;

  public NavigateUpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root, 1 for navigate_up and 2 for guideline, matching sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are mapped once, indexed as in sViewsWithIds
  private NavigateUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The guideline is cast only to View, so any view type under that id is accepted; the
    // navigate_up slot must hold an ImageView or the cast throws.
    super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[1]);
    this.root = (LinearLayout) bindings[0];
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
    sViewsWithIds.put(R.id.navigate_up, 1);
    sViewsWithIds.put(R.id.guideline, 2);
  }
}
