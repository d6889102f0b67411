/*
 * Base binding for the repository list screen. The constructor forwards the binding object, root
 * and observed-field count to ViewDataBinding and keeps the root layout, the recycler view and the
 * toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RepoListBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    // The layout's viewModel variable, which MyRepoFragment sets; no view reads it.
    public app.telvano.dorlavia.myrepo.MyRepoViewModel viewModel;

    /**
     * Arguments come as root, an image, a text, a guideline view, the list and the toolbar; only
     * three of them are stored.
     */
    public RepoListBaseBinding(Object paramObject, View rootView, int paramInt, ConstraintLayout paramConstraintLayout, ImageView paramImageView, TextView paramTextView, View guidelineView, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
        super(paramObject, rootView, paramInt);
        this.rootLayout = paramConstraintLayout;
        this.recyclerView = paramRecyclerView;
        this.toolbar = paramToolbar;
    }
}
