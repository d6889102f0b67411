/*
 * Binding over a single ConstraintLayout with no variables or observed fields. The constructor
 * maps the root, tags it, sets a nonzero dirty mark and requests a rebind, and executeBindings
 * only clears that mark.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBindingImpl extends BaseConstraintBinding {
  public long dirtyFlags = -1L;

  public ConstraintBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for one slot and no id table, so slot 0 holds the root view itself; a
    // root that is not a ConstraintLayout throws ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.root.setTag(null);
    // Tag the root view with this binding
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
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
}
