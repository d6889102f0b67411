/*
 * Abstract binding for a screen with a toolbar, a guideline and a RecyclerView; the constructor
 * stores the recycler and, under the shorter name toolbar, the toolbarCloudRepo view as public
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline, RecyclerView recyclerView, Toolbar toolbarCloudRepo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbarCloudRepo;
  }
}
