/*
 * Onboarding-page binding with no bound variables. The public constructor walks the view tree
 * through sViewsWithIds. The private one casts each slot for the base constructor and stores slot
 * 0 as the ConstraintLayout root. It then registers itself on the root view and requests a rebind;
 * executeBindings runs later and only resets the dirty mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;

import com.google.android.material.textview.MaterialTextView;

public class OnboardingPageBindingImpl extends OnboardingPageBinding {

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout root;

  public long dirtyFlags = -1L;

  public OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot count 10 covers the root at 0 plus the nine ids mapped to 1 through 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Views are mapped once, indexed as in sViewsWithIds
  private OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the base constructor's parameter order, so the indices jump: desc 4,
    // guideline 2, imageView 1, indicators 6 to 9, next 5, title 3.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[4], (Guideline) bindings[2], (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (Button) bindings[5], (TextView) bindings[3]);
    this.root = (ConstraintLayout) bindings[0];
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
      // Clearing under the same lock used by the constructor and hasPendingBindings keeps reads of
      // the flag consistent across threads.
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
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.desc, 4);
    sViewsWithIds.put(R.id.next, 5);
    sViewsWithIds.put(R.id.indicator1, 6);
    sViewsWithIds.put(R.id.indicator2, 7);
    sViewsWithIds.put(R.id.indicator3, 8);
    sViewsWithIds.put(R.id.indicator4, 9);
  }
}
