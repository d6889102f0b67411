/*
 * Base for bindings whose root is a ConstraintLayout: it hands construction to ViewDataBinding and
 * exposes that root layout as a public field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public BaseConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
