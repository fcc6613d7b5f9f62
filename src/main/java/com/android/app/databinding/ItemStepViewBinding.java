/*
 * Binds the item_step_view tree, a ConstraintLayout root with one title TextView and three plain
 * Views. Each view is looked up once in bind and kept as a final field. The inflate overloads
 * create the tree and delegate to bind, which can also bind views inflated elsewhere.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemStepViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get the circle and both lines without widget-specific methods.
   */
  @NonNull
  public final View vCircle;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  private ItemStepViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull View vCircle, @NonNull View vLeftLine, @NonNull View vRightLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vCircle = vCircle;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; it gains the child in the next step, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // The four lookups run in this order, so when several views are missing, only the first of
    // tv_title, v_circle, v_left_line and v_right_line is named.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and that cast fails with ClassCastException for
      // any root that is not a ConstraintLayout.
      return new ItemStepViewBinding((ConstraintLayout) rootView, tvTitle, vCircle, vLeftLine,
          vRightLine);
    }
    // Turns the last id assigned before the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
