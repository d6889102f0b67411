/*
 * Binding for the onboarding screen, whose root is a ConstraintLayout holding a ViewPager2.
 * mapBindings fills a two-slot array, with the root in slot 0 and the pager in slot 1, found
 * through sViewsWithIds. The private constructor passes the pager up to ViewPagerBinding. Nothing
 * is bound, so the dirty flag set at construction is simply cleared by the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.telvano.dorlavia.R;

public class OnBoardingBinding extends ViewPagerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;

    public OnBoardingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private OnBoardingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ViewPager2) bindings[1]);
        // The root is kept here because the base class stores only the pager; its tag is cleared
        // before the binding attaches itself to the view.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_boarding_view_pager, 1);
    }
}
