/*
 * Gives typed access to the activity_goods_seckill layout: a LinearLayout root with seven required
 * children, namely two LinearLayouts, a title view and four TextViews. Both inflate methods end in
 * bind, which looks the children up in a fixed order and either returns a fully populated instance
 * or throws naming the first missing ID.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * 秒杀详情
 */
public final class ActivityGoodsSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvBuyAction;

  @NonNull
  public final TextView tvGoodsBrand;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSaleType;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityGoodsSeckillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvBuyAction, @NonNull TextView tvGoodsBrand, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSaleType) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.stvTitle = stvTitle;
    this.tvBuyAction = tvBuyAction;
    this.tvGoodsBrand = tvGoodsBrand;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSaleType = tvGoodsSaleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; false leaves attaching to the step below, avoiding a
    // double add.
    View root = inflater.inflate(R.layout.activity_goods_seckill, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSeckillBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so after a break it names the first missing view. Example:
    // with linear1 and linear2 found but stv_title missing, the message ends in id/stv_title and
    // the four remaining IDs are skipped.
    missingId: {
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_action;
      TextView tvBuyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAction == null) {
        break missingId;
      }

      id = R.id.tv_goods_brand;
      TextView tvGoodsBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sale_type;
      TextView tvGoodsSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleType == null) {
        break missingId;
      }

      // Argument order must match the constructor; the four TextViews share a type, so a swap
      // would compile and mis-wire fields.
      return new ActivityGoodsSeckillBinding((LinearLayout) rootView, linear1, linear2, stvTitle,
          tvBuyAction, tvGoodsBrand, tvGoodsName, tvGoodsSaleType);
    }
    // getResourceName gives the package:type/entry name of the ID held when the block was left, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
