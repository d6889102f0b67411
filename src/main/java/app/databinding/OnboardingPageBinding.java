/*
 * Abstract binding for an onboarding page with a title, description, image, guideline, four
 * indicator images and a next button; the constructor keeps only next, as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class OnboardingPageBinding extends ViewDataBinding {
  public final Button next;

  public OnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView desc, Guideline guideline, ImageView imageView, ImageView indicator1,
      ImageView indicator2, ImageView indicator3, ImageView indicator4, Button next,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
  }
}
