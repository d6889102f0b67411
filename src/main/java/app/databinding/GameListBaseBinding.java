/*
 * Holds the game list layout's views as final fields for a generated subclass to fill in. The
 * constructor passes the binding object, root view and observed-field count up to ViewDataBinding
 * and keeps four of the views.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class GameListBaseBinding extends ViewDataBinding {

    public final BottomAppBar bottomAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton floatingButton;

    public final RecyclerView gameList;

    // The layout's gameListViewModel variable, which GameListFragment sets; no view reads it.
    public app.game.viewmodel.WordsViewModel gameListViewModel;

    /**
     * Arguments come as app bar, bottom bar, coordinator, button and list. GameListBinding fills
     * them from mapBindings slots 1, 3, 0, 4 and 2, so changing this order means changing those
     * casts.
     */
    public GameListBaseBinding(Object paramObject, View rootView, int paramInt, AppBarLayout paramAppBarLayout, BottomAppBar paramBottomAppBar, CoordinatorLayout paramCoordinatorLayout, FloatingActionButton paramFloatingActionButton, RecyclerView paramRecyclerView) {
        super(paramObject, rootView, paramInt);
        this.bottomAppBar = paramBottomAppBar;
        this.coordinatorLayout = paramCoordinatorLayout;
        this.floatingButton = paramFloatingActionButton;
        this.gameList = paramRecyclerView;
    }
}
