/*
 * Concrete binding for the cloud repository layout. The public constructor walks the inflated view
 * tree once with mapBindings, using sViewsWithIds to place each view id at a fixed array slot. The
 * private constructor then casts those slots into the base constructor's arguments. No expressions
 * are bound, so executeBindings only clears the dirty flags that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telvano.dorlavia.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class CloudRepoFragmentBinding extends CloudRepoBinding {

    /**
     * Maps view ids to slots 1 to 15 of the mapBindings array, while slot 0 holds the root;
     * changing a number here means changing the matching index in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_cloud_repo, 1);
        sViewsWithIds.put(R.id.shared_chipGroup, 2);
        sViewsWithIds.put(R.id.chip_ar, 3);
        sViewsWithIds.put(R.id.chip_zh, 4);
        sViewsWithIds.put(R.id.chip_en, 5);
        sViewsWithIds.put(R.id.chip_fr, 6);
        sViewsWithIds.put(R.id.chip_de, 7);
        sViewsWithIds.put(R.id.chip_iw, 8);
        sViewsWithIds.put(R.id.chip_ja, 9);
        sViewsWithIds.put(R.id.chip_ko, 10);
        sViewsWithIds.put(R.id.chip_pl, 11);
        sViewsWithIds.put(R.id.chip_ru, 12);
        sViewsWithIds.put(R.id.chip_es, 13);
        sViewsWithIds.put(R.id.chip_others, 14);
        sViewsWithIds.put(R.id.shared_list, 15);
    }

    public long mDirtyFlags = -1L;

    public CloudRepoFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots cover the root at index 0 plus the fifteen ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private CloudRepoFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: chip_de sits in
        // slot 7, so bindings[7] is passed second as chipDe.
        super(bindingComponent, view, 0,
                (Chip) bindings[3],
                (Chip) bindings[7],
                (Chip) bindings[5],
                (Chip) bindings[13],
                (Chip) bindings[6],
                (Chip) bindings[8],
                (Chip) bindings[9],
                (Chip) bindings[10],
                (Chip) bindings[14],
                (Chip) bindings[11],
                (Chip) bindings[12],
                (Chip) bindings[4],
                (CoordinatorLayout) bindings[0],
                (ChipGroup) bindings[2],
                (RecyclerView) bindings[15],
                (Toolbar) bindings[1]);
        this.coordinatorLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until the first executeBindings call,
            // which requestRebind schedules.
            this.mDirtyFlags = 2L;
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
}
