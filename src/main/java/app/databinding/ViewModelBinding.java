/*
 * Abstract binding that exposes six views (two buttons, a word text, a time text, an icon and the
 * root layout) and holds a GameDetailViewModel. Subclasses must implement setViewModel, while
 * getViewModel simply returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.gamedetail.GameDetailViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
  public final Button deleteButton;

  public final TextView wordView;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final Button correctButton;

  public final TextView timeView;

  protected GameDetailViewModel viewModel;

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, ConstraintLayout rootLayout, ImageView iconView, Button correctButton,
      TextView wordView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.correctButton = correctButton;
    this.wordView = wordView;
    this.timeView = timeView;
  }

  /**
   * Returns null until something assigns viewModel, since nothing in this class sets it.
   */
  public GameDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(GameDetailViewModel viewModel);
}
