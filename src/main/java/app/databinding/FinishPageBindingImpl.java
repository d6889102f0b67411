/*
 * Finish-page binding with no variables. It walks the page's views through sViewsWithIds into a
 * ten-slot array and hands the typed views to the base constructor. Slot 0 becomes its own
 * ConstraintLayout root, and it sets a dirty mark before requesting a rebind. executeBindings only
 * resets dirtyFlags to zero.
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

public class FinishPageBindingImpl extends FinishPageBinding {

  /**
   * Maps each layout id to its slot in the array from mapBindings; slot 0 is left for the root, so
   * the ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout root;

  public long dirtyFlags = -1L;

  public FinishPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Views are mapped once, indexed as in sViewsWithIds
  private FinishPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: desc is slot 4, finish slot 5,
    // guideline slot 2, and indicators 1 to 4 are slots 6 to 9.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[4], (Button) bindings[5], (Guideline) bindings[2], (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[3]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Tag the root view with this binding
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // Any nonzero value marks a pending rebind; hasPendingBindings stays true until
      // executeBindings sets it back to zero.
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

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.desc, 4);
    sViewsWithIds.put(R.id.finish, 5);
    sViewsWithIds.put(R.id.indicator1, 6);
    sViewsWithIds.put(R.id.indicator2, 7);
    sViewsWithIds.put(R.id.indicator3, 8);
    sViewsWithIds.put(R.id.indicator4, 9);
  }
}
