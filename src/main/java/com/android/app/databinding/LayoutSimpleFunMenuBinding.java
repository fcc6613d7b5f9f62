/*
 * Holds typed references to the menu-row layout's root ConstraintLayout and its two ImageViews,
 * TextView and plain View. inflate creates the tree, optionally adds it to a parent, and passes
 * the root to bind. bind resolves the four required ids in order. It returns a binding only when
 * all four exist and otherwise throws a NullPointerException naming the first absent id.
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

public final class LayoutSimpleFunMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sfmIvArrow;

  @NonNull
  public final ImageView sfmIvIcon;

  @NonNull
  public final TextView sfmTvTitle;

  /**
   * Declared as a plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View sfmVSplitLine;

  private LayoutSimpleFunMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sfmIvArrow, @NonNull ImageView sfmIvIcon, @NonNull TextView sfmTvTitle,
      @NonNull View sfmVSplitLine) {
    this.rootView = rootView;
    this.sfmIvArrow = sfmIvArrow;
    this.sfmIvIcon = sfmIvIcon;
    this.sfmTvTitle = sfmTvTitle;
    this.sfmVSplitLine = sfmVSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleFunMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching. The root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleFunMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps its return value equal to the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_simple_fun_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleFunMenuBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      // Only the first miss is named.
      id = R.id.sfm_iv_arrow;
      ImageView sfmIvArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sfmIvArrow == null) {
        break missingId;
      }

      id = R.id.sfm_iv_icon;
      ImageView sfmIvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sfmIvIcon == null) {
        break missingId;
      }

      id = R.id.sfm_tv_title;
      TextView sfmTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sfmTvTitle == null) {
        break missingId;
      }

      id = R.id.sfm_v_split_line;
      // No cast is needed because the field type is View, so only a missing view can fail this
      // step.
      View sfmVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (sfmVSplitLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new LayoutSimpleFunMenuBinding((ConstraintLayout) rootView, sfmIvArrow, sfmIvIcon,
          sfmTvTitle, sfmVSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
