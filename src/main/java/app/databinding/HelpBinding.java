/*
 * Binds the help layout, which has no expressions. The static map places toolbar, guideline and
 * web view in slots 1 to 3 of a four-slot array, with the root at slot 0. The constructor sets one
 * dirty bit and requests a rebind. executeBindings only clears the bits, so hasPendingBindings is
 * false from then on, and onFieldChange always returns false because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;

public class HelpBinding extends HelpBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {

        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.toolbar_help, 1);
        viewIdMap.put(R.id.guideline, 2);
        viewIdMap.put(R.id.description_webview, 3);
    }

    public HelpBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // The array size of 4 is the root plus the three mapped views, and it must exceed the
        // largest slot number in the map.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 4, null, viewIdMap));
    }

    // Receives the views looked up once from the id map.
    private HelpBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView, 0, (WebView) bindings[3], (View) bindings[2], (ConstraintLayout) bindings[0], (Toolbar) bindings[1]);


        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 marks the pending first pass until executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object paramObject, int propertyId) {
        return false;
    }
}
