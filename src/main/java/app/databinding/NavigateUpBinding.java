/*
 * Abstract binding taking a guideline and a navigate-up image; it passes only the component, root
 * and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class NavigateUpBinding extends ViewDataBinding {
  public NavigateUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline, ImageView navigate_up) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
