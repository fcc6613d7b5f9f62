/*
 * Binds the message list layout: bind finds seven required views under the LinearLayout root,
 * namely an EmptyView, a RecyclerView, a SwipeRefreshLayout, a back image, a title text, a split
 * view and a read-all text, and stores them in final fields. The stv-prefixed fields are plain
 * ImageView, TextView and View objects found by their own ids. Both inflate overloads funnel into
 * bind, so a returned binding always holds all seven.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.app.widget.EmptyView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout sflRefresh;

  @NonNull
  public final ImageView stvIvBack;

  @NonNull
  public final TextView stvTvTitle;

  @NonNull
  public final View stvVSplit;

  @NonNull
  public final TextView tvReadAll;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout sflRefresh,
      @NonNull ImageView stvIvBack, @NonNull TextView stvTvTitle, @NonNull View stvVSplit,
      @NonNull TextView tvReadAll) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.sflRefresh = sflRefresh;
    this.stvIvBack = stvIvBack;
    this.stvTvTitle = stvTvTitle;
    this.stvVSplit = stvVSplit;
    this.tvReadAll = tvReadAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to build LayoutParams
    // from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id is missing.
    int id;
    // Seven lookups run in field order and the first null decides the error; a layout lacking both
    // rv_content and tv_read_all reports rv_content.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sfl_refresh;
      SwipeRefreshLayout sflRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sflRefresh == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child of the root, so these ids may sit
      // anywhere in a nested group rather than directly under the root.
      id = R.id.stv_iv_back;
      ImageView stvIvBack = ViewBindings.findChildViewById(rootView, id);
      if (stvIvBack == null) {
        break missingId;
      }

      id = R.id.stv_tv_title;
      TextView stvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTvTitle == null) {
        break missingId;
      }

      id = R.id.stv_v_split;
      View stvVSplit = ViewBindings.findChildViewById(rootView, id);
      if (stvVSplit == null) {
        break missingId;
      }

      id = R.id.tv_read_all;
      TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, as getRoot's return type also does.
      return new ActivityMessageBinding((LinearLayout) rootView, emptyView, rvContent, sflRefresh,
          stvIvBack, stvTvTitle, stvVSplit, tvReadAll);
    }
    // The resource name is the only detail in the NullPointerException; the views already found
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
