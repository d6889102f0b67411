/*
 * Abstract binding for a shared-repo sheet: a title bar with an info icon and description, an
 * applause button with its count, two labelled text inputs, and play, delete and download buttons.
 * The constructor receives all thirteen views, passes the component, root and field count to
 * ViewDataBinding, and keeps llSharedSheet, a LinearLayout, as the public root field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SharedRepoBinding extends ViewDataBinding {
  public final LinearLayout root;

  public SharedRepoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonApplause, Button buttonDelete, Button buttonDownload, Button buttonPlay,
      AppCompatImageView iconInfo, LinearLayout llSharedSheet,
      ConstraintLayout sharedRepoBottomSheetTitle, TextInputLayout sharedRepoGroupLayout,
      TextInputEditText sharedRepoGroupName, TextInputLayout sharedRepoWordsLayout,
      TextInputEditText sharedRepoWordsName, TextView textViewApplauseCount,
      MaterialTextView textViewSelfentityDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = llSharedSheet;
  }
}
