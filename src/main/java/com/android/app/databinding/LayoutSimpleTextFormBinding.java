/*
 * Holds typed references to the text-form layout's root ConstraintLayout and its ImageView, three
 * TextViews and plain View. inflate builds the tree and passes the root to bind. bind resolves
 * five ids in order and either returns a binding with every field non-null or throws naming the
 * first id not found.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSimpleTextFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stfvIvArrow;

  @NonNull
  public final TextView stfvTvKey;

  @NonNull
  public final TextView stfvTvValue;

  /**
   * Both value TextViews are required. bind fails if either is absent, even though a screen may
   * only show one of them.
   */
  @NonNull
  public final TextView stfvTvValueMultiple;

  @NonNull
  public final View stfvVSplitLine;

  private LayoutSimpleTextFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stfvIvArrow, @NonNull TextView stfvTvKey, @NonNull TextView stfvTvValue,
      @NonNull TextView stfvTvValueMultiple, @NonNull View stfvVSplitLine) {
    this.rootView = rootView;
    this.stfvIvArrow = stfvIvArrow;
    this.stfvTvKey = stfvTvKey;
    this.stfvTvValue = stfvTvValue;
    this.stfvTvValueMultiple = stfvTvValueMultiple;
    this.stfvVSplitLine = stfvVSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller places getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root. An attached inflate
    // would hand back parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_simple_text_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTextFormBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null ends the block early. For example, if stfv_tv_value is missing, id is
      // R.id.stfv_tv_value, and stfv_tv_value_multiple and stfv_v_split_line are not searched.
      id = R.id.stfv_iv_arrow;
      ImageView stfvIvArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stfvIvArrow == null) {
        break missingId;
      }

      id = R.id.stfv_tv_key;
      TextView stfvTvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stfvTvKey == null) {
        break missingId;
      }

      id = R.id.stfv_tv_value;
      TextView stfvTvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stfvTvValue == null) {
        break missingId;
      }

      id = R.id.stfv_tv_value_multiple;
      TextView stfvTvValueMultiple = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stfvTvValueMultiple == null) {
        break missingId;
      }

      // R.id.stfv_v_split_line is also looked up by the title-form binding. Because each search is
      // limited to its own root, the shared id does not mix the two layouts.
      id = R.id.stfv_v_split_line;
      View stfvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (stfvVSplitLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new LayoutSimpleTextFormBinding((ConstraintLayout) rootView, stfvIvArrow, stfvTvKey,
          stfvTvValue, stfvTvValueMultiple, stfvVSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
