/*
 * Concrete binding for an onboarding page layout. The public constructor collects the root and
 * nine id-mapped views in one mapBindings pass. The private constructor casts each slot to the
 * type the base constructor expects. No values are bound, so executeBindings only resets the dirty
 * flags that hasPendingBindings checks.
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

public class OnBoardingPageBinding extends OnBoardingPageBaseBinding {

    /**
     * Slot numbers for each view id; the root takes slot 0, which is why numbering starts at 1 and
     * ten slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;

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

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;

    public OnBoardingPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private OnBoardingPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order rather than slot order: desc comes from slot
        // 4, the guideline from slot 2 and the next button from slot 5.
        super(bindingComponent, view, 0,
                (MaterialTextView) bindings[4],
                (Guideline) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (Button) bindings[5],
                (TextView) bindings[3]);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        // Storing the binding under the dataBinding tag lets the library find this instance again
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the first executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
