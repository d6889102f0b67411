/*
 * Binding for a toolbar-over-list screen with no bound variables. It maps four slots through
 * sViewsWithIds and keeps slot 0 as a ConstraintLayout root. It then registers itself on the
 * passed root view and sets a nonzero dirty mark before requesting a rebind, which executeBindings
 * later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telvano.dorlavia.R;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout root;

  public long dirtyFlags = -1L;

  public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: root 0, toolbar_cloud_repo 1, guideline 2 and shared_list 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Views are mapped once, indexed as in sViewsWithIds
  private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The recyclerView field comes from slot 3, the view with id shared_list. The guideline is
    // cast only to View, so any type there passes the cast.
    super(bindingComponent, root, 0, (View) bindings[2], (RecyclerView) bindings[3], (Toolbar) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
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
    sViewsWithIds.put(R.id.toolbar_cloud_repo, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.shared_list, 3);
  }
}
