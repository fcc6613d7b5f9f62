/*
 * Holds typed references to the switch-form layout's root ConstraintLayout and its SwitchButton,
 * two TextViews and plain View. Either inflate overload creates the tree and passes its root to
 * bind. bind finds each child by id, casts it to its field type, and builds the binding or throws
 * naming the first missing id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.app.widget.form.widget.SwitchButton;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSimpleSwitchFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own SwitchButton, so the view with this id in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final SwitchButton ssfvSbButton;

  @NonNull
  public final TextView ssfvTvKey;

  @NonNull
  public final TextView ssfvTvOption;

  @NonNull
  public final View ssfvVSplitLine;

  private LayoutSimpleSwitchFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton ssfvSbButton, @NonNull TextView ssfvTvKey,
      @NonNull TextView ssfvTvOption, @NonNull View ssfvVSplitLine) {
    this.rootView = rootView;
    this.ssfvSbButton = ssfvSbButton;
    this.ssfvTvKey = ssfvTvKey;
    this.ssfvTvOption = ssfvTvOption;
    this.ssfvVSplitLine = ssfvVSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleSwitchFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleSwitchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the root itself. Attaching, when
    // asked for, happens just below.
    View root = inflater.inflate(R.layout.layout_simple_switch_form, parent, false);
    // This dereferences parent, so passing true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleSwitchFormBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ssfv_sb_button;
      // A view with this id that is not a SwitchButton makes the cast throw ClassCastException,
      // not the missing-view NullPointerException.
      SwitchButton ssfvSbButton = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (ssfvSbButton == null) {
        break missingId;
      }

      id = R.id.ssfv_tv_key;
      TextView ssfvTvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ssfvTvKey == null) {
        break missingId;
      }

      id = R.id.ssfv_tv_option;
      TextView ssfvTvOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ssfvTvOption == null) {
        break missingId;
      }

      id = R.id.ssfv_v_split_line;
      // The plain View type means any view class with this id is accepted.
      View ssfvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (ssfvVSplitLine == null) {
        break missingId;
      }

      return new LayoutSimpleSwitchFormBinding((ConstraintLayout) rootView, ssfvSbButton, ssfvTvKey,
          ssfvTvOption, ssfvVSplitLine);
    }
    // Turns the id left from the first failed lookup into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
