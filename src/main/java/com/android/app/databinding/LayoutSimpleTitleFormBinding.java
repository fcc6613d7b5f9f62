/*
 * Holds typed references to the title-form layout's root FrameLayout and its ImageView, TextView
 * and plain View. inflate creates the tree and bind looks up the three children beneath the root
 * by id. bind returns a binding only when all three are found and otherwise throws naming the
 * first id that was missing.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSimpleTitleFormBinding implements ViewBinding {
  /**
   * Unlike most of the form bindings here, the root is a FrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView stfvIvDelete;

  @NonNull
  public final TextView stfvTvTitle;

  @NonNull
  public final View stfvVSplitLine;

  private LayoutSimpleTitleFormBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView stfvIvDelete, @NonNull TextView stfvTvTitle,
      @NonNull View stfvVSplitLine) {
    this.rootView = rootView;
    this.stfvIvDelete = stfvIvDelete;
    this.stfvTvTitle = stfvTvTitle;
    this.stfvVSplitLine = stfvVSplitLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTitleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTitleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. This call never attaches, so it returns the
    // inflated root.
    View root = inflater.inflate(R.layout.layout_simple_title_form, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTitleFormBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is fixed: delete icon, then title, then split line. The first miss
      // decides which id the exception reports.
      id = R.id.stfv_iv_delete;
      ImageView stfvIvDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stfvIvDelete == null) {
        break missingId;
      }

      id = R.id.stfv_tv_title;
      TextView stfvTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stfvTvTitle == null) {
        break missingId;
      }

      id = R.id.stfv_v_split_line;
      View stfvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (stfvVSplitLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a FrameLayout root.
      return new LayoutSimpleTitleFormBinding((FrameLayout) rootView, stfvIvDelete, stfvTvTitle,
          stfvVSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
