/*
 * Hands the custom repo layout's views to the base binding. The public constructor maps seven
 * slots once, and the private one passes six of them on, keeps the root and marks a bind pending.
 * With no variables there is nothing to observe or write, so the only state is the dirty-flag
 * word, which is read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telvano.dorlavia.R;

/**
 * Binding for the custom repo layout with no variables. It only maps views by slot, so d() has
 * nothing to write and just clears the flags.
 */
public class RepoListBinding extends RepoListBaseBinding {

    /**
     * Maps each view id to its slot in the mapped array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_custom_repo, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.custom_repo_add_new_item, 3);
        sViewsWithIds.put(R.id.custom_repo_add_new_item_text, 4);
        sViewsWithIds.put(R.id.custom_repo_add_new_item_image, 5);
        sViewsWithIds.put(R.id.recyclerview_custom_repo, 6);
    }

    /**
     * All bits are set until the constructor replaces the value with 2L.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;

    public RepoListBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root at index 0 plus the six ids mapped to 1 through 6 above. The count
        // must grow with any new id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private RepoListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts pick views by slot number from sViewsWithIds, so renumbering an id there must be
        // mirrored here.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (View) bindings[2],
                (RecyclerView) bindings[6],
                (Toolbar) bindings[1]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores the binding on the root under the library's tag id, where a lookup of the
        // existing binding for this view finds it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero so that f() reports pending work until the first d() runs.
            this.mDirtyFlags = 2L;
        }
        // Schedules the first executeBindings pass, which clears the flag set above.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags under the lock is the whole pass.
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
        // Always false, since this binding registers zero local fields and so observes nothing.
        return false;
    }
}
