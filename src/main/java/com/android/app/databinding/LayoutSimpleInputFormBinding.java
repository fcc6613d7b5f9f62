/*
 * Holds typed references to the input-form layout's root ConstraintLayout and its two EditTexts,
 * two TextViews and plain View. inflate builds the tree and bind resolves the five children by id
 * in a fixed order. bind returns a fully populated binding or throws at the first id it cannot
 * find, naming that id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSimpleInputFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both EditText fields are always present once a binding exists. bind does not decide which of
   * the two is visible.
   */
  @NonNull
  public final EditText sifvEtInputArea;

  @NonNull
  public final EditText sifvEtSingleInput;

  @NonNull
  public final TextView sifvTvInputNum;

  @NonNull
  public final TextView sifvTvKey;

  @NonNull
  public final View sifvVSplitLine;

  /**
   * Private, so bind is the only way to create a binding, and only after every lookup has
   * succeeded.
   */
  private LayoutSimpleInputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText sifvEtInputArea, @NonNull EditText sifvEtSingleInput,
      @NonNull TextView sifvTvInputNum, @NonNull TextView sifvTvKey, @NonNull View sifvVSplitLine) {
    this.rootView = rootView;
    this.sifvEtInputArea = sifvEtInputArea;
    this.sifvEtSingleInput = sifvEtSingleInput;
    this.sifvTvInputNum = sifvTvInputNum;
    this.sifvTvKey = sifvTvKey;
    this.sifvVSplitLine = sifvVSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done by the explicit addView below, so this
    // call returns the inflated root that bind works on.
    View root = inflater.inflate(R.layout.layout_simple_input_form, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleInputFormBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each miss leaves the block with id set to that view's id. For example, if sifv_tv_input_num
    // is absent, the two EditTexts are found first, id ends as R.id.sifv_tv_input_num, and
    // sifv_tv_key is never searched.
    missingId: {
      id = R.id.sifv_et_input_area;
      // The cast throws ClassCastException if the view with this id is not an EditText.
      EditText sifvEtInputArea = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sifvEtInputArea == null) {
        break missingId;
      }

      id = R.id.sifv_et_single_input;
      EditText sifvEtSingleInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sifvEtSingleInput == null) {
        break missingId;
      }

      id = R.id.sifv_tv_input_num;
      TextView sifvTvInputNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sifvTvInputNum == null) {
        break missingId;
      }

      id = R.id.sifv_tv_key;
      TextView sifvTvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sifvTvKey == null) {
        break missingId;
      }

      id = R.id.sifv_v_split_line;
      View sifvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (sifvVSplitLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new LayoutSimpleInputFormBinding((ConstraintLayout) rootView, sifvEtInputArea,
          sifvEtSingleInput, sifvTvInputNum, sifvTvKey, sifvVSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
