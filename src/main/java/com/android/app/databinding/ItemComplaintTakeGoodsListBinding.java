/*
 * Binds one row of the item_complaint_take_goods_list layout: an ImageView plus four TextViews,
 * all held as final fields under a RelativeLayout root. Inflating and binding share one path,
 * because each inflate overload ends by calling bind on the new root. bind resolves every id
 * before the constructor runs, so a constructed instance never holds a null view.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemComplaintTakeGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSelectIv;

  @NonNull
  public final TextView itemTakeGoodsId;

  @NonNull
  public final TextView itemTakeGoodsNum;

  @NonNull
  public final TextView itemTakeGoodsPrice;

  @NonNull
  public final TextView itemTakeGoodsTitle;

  private ItemComplaintTakeGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSelectIv, @NonNull TextView itemTakeGoodsId,
      @NonNull TextView itemTakeGoodsNum, @NonNull TextView itemTakeGoodsPrice,
      @NonNull TextView itemTakeGoodsTitle) {
    this.rootView = rootView;
    this.itemSelectIv = itemSelectIv;
    this.itemTakeGoodsId = itemTakeGoodsId;
    this.itemTakeGoodsNum = itemTakeGoodsNum;
    this.itemTakeGoodsPrice = itemTakeGoodsPrice;
    this.itemTakeGoodsTitle = itemTakeGoodsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTakeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root's layout_ attributes are ignored until the
    // caller adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintTakeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs after inflation. When it is true, parent
    // must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_complaint_take_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintTakeGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ImageView is looked up first, so a row missing both it and a TextView reports
      // item_select_iv.
      id = R.id.item_select_iv;
      ImageView itemSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectIv == null) {
        break missingId;
      }

      id = R.id.item_take_goods_id;
      TextView itemTakeGoodsId = ViewBindings.findChildViewById(rootView, id);
      if (itemTakeGoodsId == null) {
        break missingId;
      }

      id = R.id.item_take_goods_num;
      TextView itemTakeGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTakeGoodsNum == null) {
        break missingId;
      }

      id = R.id.item_take_goods_price;
      TextView itemTakeGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTakeGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_take_goods_title;
      TextView itemTakeGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTakeGoodsTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups succeeded; the RelativeLayout cast throws a
      // ClassCastException if the layout's root is of another type.
      return new ItemComplaintTakeGoodsListBinding((RelativeLayout) rootView, itemSelectIv,
          itemTakeGoodsId, itemTakeGoodsNum, itemTakeGoodsPrice, itemTakeGoodsTitle);
    }
    // id holds the value assigned just before the failed lookup, so the message names exactly that
    // view's resource, for example package:id/item_take_goods_price when only the price view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
