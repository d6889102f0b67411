/*
 * Base binding for the cloud repository screen. It passes the binding component, root and field
 * count to ViewDataBinding, and keeps the root CoordinatorLayout in a public field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class CloudRepoBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public CloudRepoBinding(Object bindingComponent, View root, int localFieldCount, final Chip chipAr,
                     final Chip chipDe, final Chip chipEn, final Chip chipEs, final Chip chipFr,
                     final Chip chipIw, final Chip chipJa, final Chip chipKo, final Chip chipOthers,
                     final Chip chipPl, final Chip chipRu, final Chip chipZh, CoordinatorLayout coordinatorLayout,
                     final ChipGroup sharedChipGroup, final RecyclerView sharedList, final Toolbar toolbarCloudRepo) {
        super(bindingComponent, root, localFieldCount);
        // Only the coordinator layout is stored here; CloudRepoFragmentBinding reads this field to
        // clear the root's tag after construction.
        this.coordinatorLayout = coordinatorLayout;
    }
}
