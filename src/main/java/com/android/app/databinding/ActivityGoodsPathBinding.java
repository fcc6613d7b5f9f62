/*
 * Gives typed access to the activity_goods_path layout: a ConstraintLayout root holding a map view
 * and a title view, both required. Both inflate methods end in bind, which builds the instance
 * only when both IDs resolve.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityGoodsPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Map view from the com.amap.api.maps package; the binding only stores it and calls none of its
   * methods.
   */
  @NonNull
  public final MapView mvMap;

  @NonNull
  public final SimpleTitleView stvTitle;

  private ActivityGoodsPathBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mvMap,
      @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.mvMap = mvMap;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below on request, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_goods_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsPathBinding bind(@NonNull View rootView) {
    int id;
    // mv_map is checked before stv_title, so when both are missing the message names mv_map.
    missingId: {
      id = R.id.mv_map;
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGoodsPathBinding((ConstraintLayout) rootView, mvMap, stvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
