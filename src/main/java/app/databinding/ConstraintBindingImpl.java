package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ConstraintBindingImpl extends BaseConstraintBinding {
  public long dirtyFlags = -1L;

  public ConstraintBindingImpl(k.k.e bindingComponent, View root) {
    // Count 1 and no id table: only slot 0, the root, is read and cast to ConstraintLayout.
    super(bindingComponent, root, 0, (ConstraintLayout) ViewDataBinding.j(bindingComponent, root, 1, null)[0]);
    this.root.setTag(null);
    // Tag the root view with this binding
    root.setTag(k.k.i.a.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }

    n();
  }

  @Override
  public void d() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
      // Any nonzero flag, such as the 1 set in the constructor, reports pending work until d()
      // clears it.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean k(int localFieldId, Object variable, int variableId) {
    return false;
  }
}
