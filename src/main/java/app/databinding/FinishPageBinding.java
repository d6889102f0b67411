/*
 * Abstract binding for a finish page with a title, description, image, guideline, four indicator
 * images and a finish button; only the finish button is kept, as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FinishPageBinding extends ViewDataBinding {
  public final Button finish;

  public FinishPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView desc, Button finish, Guideline guideline, ImageView imageView,
      ImageView indicator1, ImageView indicator2, ImageView indicator3, ImageView indicator4,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
  }
}
