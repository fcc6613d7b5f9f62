/*
 * Binds the views of the fragment_order_take_goods_info layout into typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * resulting root to bind. bind finds each required child by id and builds the object through the
 * private constructor, and it can also be called on a root inflated elsewhere. The root is a
 * SwipeRefreshLayout and is exposed twice, through getRoot and as srlRefresh.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderTakeGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView dataEmptyImg;

  @NonNull
  public final ConstraintLayout dataEmptyLayout;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final LinearLayout takeGoodsOrderContent;

  private FragmentOrderTakeGoodsInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView dataEmptyImg, @NonNull ConstraintLayout dataEmptyLayout,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull LinearLayout takeGoodsOrderContent) {
    this.rootView = rootView;
    this.dataEmptyImg = dataEmptyImg;
    this.dataEmptyLayout = dataEmptyLayout;
    this.srlRefresh = srlRefresh;
    this.takeGoodsOrderContent = takeGoodsOrderContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTakeGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTakeGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can take layout params from it
    // without adding the view; adding happens separately below. A null parent is accepted at this
    // step.
    View root = inflater.inflate(R.layout.fragment_order_take_goods_info, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTakeGoodsInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.data_empty_img;
      ImageView dataEmptyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dataEmptyImg == null) {
        break missingId;
      }

      id = R.id.data_empty_layout;
      ConstraintLayout dataEmptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataEmptyLayout == null) {
        break missingId;
      }

      // srlRefresh has no lookup because it is the root itself, cast to SwipeRefreshLayout. A root
      // of any other class therefore fails with a ClassCastException rather than the missing-view
      // exception.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.take_goods_order_content;
      LinearLayout takeGoodsOrderContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsOrderContent == null) {
        break missingId;
      }

      return new FragmentOrderTakeGoodsInfoBinding((SwipeRefreshLayout) rootView, dataEmptyImg,
          dataEmptyLayout, srlRefresh, takeGoodsOrderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
