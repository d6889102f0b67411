/*
 * Abstract binding for a sheet with two labelled text inputs and delete, play and save buttons.
 * The constructor receives each view and keeps the LinearLayout llCustomSheet as the public root
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CustomRepoBinding extends ViewDataBinding {
  public final LinearLayout root;

  public CustomRepoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDelete, Button buttonPlay, Button buttonSave, TextInputLayout customRepoGroupLayout,
      TextInputEditText customRepoGroupName, TextInputLayout customRepoWordsLayout,
      TextInputEditText customRepoWordsName, LinearLayout llCustomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = llCustomSheet;
  }
}
