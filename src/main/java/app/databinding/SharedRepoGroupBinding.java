/*
 * Abstract binding for a shared-repo group sheet. It holds a title bar with an info icon and
 * description, an applause button and count, two labelled text inputs, play, delete and download
 * buttons, plus a button group layout. The constructor takes all fourteen views and keeps
 * llSharedSheet, here a ConstraintLayout, as the public root field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SharedRepoGroupBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public SharedRepoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonApplause, Button buttonDelete, Button buttonDownload, ConstraintLayout buttonGroup,
      Button buttonPlay, AppCompatImageView iconInfo, ConstraintLayout llSharedSheet,
      ConstraintLayout sharedRepoBottomSheetTitle, TextInputLayout sharedRepoGroupLayout,
      TextInputEditText sharedRepoGroupName, TextInputLayout sharedRepoWordsLayout,
      TextInputEditText sharedRepoWordsName, TextView textViewApplauseCount,
      MaterialTextView textViewSelfentityDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = llSharedSheet;
  }
}
