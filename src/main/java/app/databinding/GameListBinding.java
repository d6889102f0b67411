/*
 * Binds the game list layout, which has no expressions. The static map gives four view ids their
 * slots in the array that mapBindings fills, and the root takes slot 0. The constructor sets one
 * dirty bit and asks for a rebind. executeBindings only clears the flags, so hasPendingBindings
 * turns false after the first pass. onFieldChange reports no change because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telvano.dorlavia.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GameListBinding extends GameListBaseBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so that every bit counts as pending; the constructor then narrows it to a
     * single bit.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        // These slot numbers decide which bindings index the private constructor casts for each
        // view, so the map and the casts must change together.
        viewIdMap.put(R.id.appbar_game_list, 1);
        viewIdMap.put(R.id.game_list, 2);
        viewIdMap.put(R.id.bottomAppBar, 3);
        viewIdMap.put(R.id.floating_action_button, 4);
    }

    public GameListBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // The array has 5 slots: the root at 0 plus the four ids mapped above.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, viewIdMap));
    }

    // Receives the views looked up once from the id map.
    private GameListBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView, 0, (AppBarLayout) bindings[1], (BottomAppBar) bindings[3], (CoordinatorLayout) bindings[0], (FloatingActionButton) bindings[4], (RecyclerView) bindings[2]);

        this.coordinatorLayout.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 is the only flag; it stays set until the first executeBindings, so
            // hasPendingBindings reports true until then.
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
