/*
 * Binds the views of layout_buyer_take_goods_info into final fields for direct use. The inflate
 * overloads inflate the layout and pass its root to bind, which can also take a root that already
 * exists. Unlike the children, orderInfoLayout is the root itself. bind casts the root to
 * ConstraintLayout before anything else, stores that object both as the private root and as
 * orderInfoLayout, then looks up sixteen child ids in a fixed order. The constructor runs only
 * when every lookup succeeds, and the first missing id ends bind with a NullPointerException
 * naming it.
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

public final class LayoutBuyerTakeGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind assigns the root view here, so this view can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout orderInfoLayout;

  @NonNull
  public final ConstraintLayout orderInfoLayout1;

  @NonNull
  public final ConstraintLayout orderInfoLayout2;

  @NonNull
  public final ConstraintLayout orderInfoLayout3;

  @NonNull
  public final ConstraintLayout orderInfoLayout4;

  @NonNull
  public final ConstraintLayout orderInfoLayout5;

  @NonNull
  public final ConstraintLayout orderInfoLayout6;

  @NonNull
  public final ConstraintLayout orderInfoLayout7;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final TextView takeGoodsInfoAddressLeft;

  @NonNull
  public final TextView takeGoodsInfoAddressTv;

  @NonNull
  public final TextView takeGoodsInfoBuyerNameTv;

  @NonNull
  public final TextView takeGoodsInfoCarInfoTv;

  @NonNull
  public final TextView takeGoodsInfoPhoneTv;

  @NonNull
  public final TextView takeGoodsInfoTakeMoney;

  @NonNull
  public final TextView takeGoodsInfoTakeNum;

  /**
   * Typed as plain View, so any view class under R.id.title_line_tag is accepted.
   */
  @NonNull
  public final View titleLineTag;

  /**
   * Private, so every instance comes from bind with all seventeen views already found.
   */
  private LayoutBuyerTakeGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderInfoLayout, @NonNull ConstraintLayout orderInfoLayout1,
      @NonNull ConstraintLayout orderInfoLayout2, @NonNull ConstraintLayout orderInfoLayout3,
      @NonNull ConstraintLayout orderInfoLayout4, @NonNull ConstraintLayout orderInfoLayout5,
      @NonNull ConstraintLayout orderInfoLayout6, @NonNull ConstraintLayout orderInfoLayout7,
      @NonNull TextView orderInfoTitle, @NonNull TextView takeGoodsInfoAddressLeft,
      @NonNull TextView takeGoodsInfoAddressTv, @NonNull TextView takeGoodsInfoBuyerNameTv,
      @NonNull TextView takeGoodsInfoCarInfoTv, @NonNull TextView takeGoodsInfoPhoneTv,
      @NonNull TextView takeGoodsInfoTakeMoney, @NonNull TextView takeGoodsInfoTakeNum,
      @NonNull View titleLineTag) {
    this.rootView = rootView;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoLayout1 = orderInfoLayout1;
    this.orderInfoLayout2 = orderInfoLayout2;
    this.orderInfoLayout3 = orderInfoLayout3;
    this.orderInfoLayout4 = orderInfoLayout4;
    this.orderInfoLayout5 = orderInfoLayout5;
    this.orderInfoLayout6 = orderInfoLayout6;
    this.orderInfoLayout7 = orderInfoLayout7;
    this.orderInfoTitle = orderInfoTitle;
    this.takeGoodsInfoAddressLeft = takeGoodsInfoAddressLeft;
    this.takeGoodsInfoAddressTv = takeGoodsInfoAddressTv;
    this.takeGoodsInfoBuyerNameTv = takeGoodsInfoBuyerNameTv;
    this.takeGoodsInfoCarInfoTv = takeGoodsInfoCarInfoTv;
    this.takeGoodsInfoPhoneTv = takeGoodsInfoPhoneTv;
    this.takeGoodsInfoTakeMoney = takeGoodsInfoTakeMoney;
    this.takeGoodsInfoTakeNum = takeGoodsInfoTakeNum;
    this.titleLineTag = titleLineTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutBuyerTakeGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout parameters from, so the XML root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyerTakeGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens in the next step so it
    // follows attachToParent.
    View root = inflater.inflate(R.layout.layout_buyer_take_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout lacking a child fails here, not at a later
    // field access.
    return bind(root);
  }

  @NonNull
  public static LayoutBuyerTakeGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id is set or checked, so a root of another type throws
      // ClassCastException at once. The root is not searched for because findChildViewById only
      // looks below it.
      ConstraintLayout orderInfoLayout = (ConstraintLayout) rootView;

      // Setting id before the lookup keeps the failing id at a break: if order_info_layout3 is
      // absent, layouts 1 and 2 pass, id holds R.id.order_info_layout3, and the message names it.
      id = R.id.order_info_layout1;
      // findChildViewById checks the root's direct children in order and searches each subtree, so
      // if an id appears twice the match under the earlier child wins. The generic result is cast
      // to ConstraintLayout on assignment.
      ConstraintLayout orderInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.order_info_layout2;
      ConstraintLayout orderInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.order_info_layout3;
      ConstraintLayout orderInfoLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout3 == null) {
        break missingId;
      }

      id = R.id.order_info_layout4;
      ConstraintLayout orderInfoLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout4 == null) {
        break missingId;
      }

      id = R.id.order_info_layout5;
      ConstraintLayout orderInfoLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout5 == null) {
        break missingId;
      }

      id = R.id.order_info_layout6;
      ConstraintLayout orderInfoLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout6 == null) {
        break missingId;
      }

      id = R.id.order_info_layout7;
      ConstraintLayout orderInfoLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout7 == null) {
        break missingId;
      }

      id = R.id.order_info_title;
      TextView orderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTitle == null) {
        break missingId;
      }

      id = R.id.take_goods_info_address_left;
      TextView takeGoodsInfoAddressLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoAddressLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_info_address_tv;
      TextView takeGoodsInfoAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoAddressTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_buyer_name_tv;
      TextView takeGoodsInfoBuyerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoBuyerNameTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_car_info_tv;
      TextView takeGoodsInfoCarInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoCarInfoTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_phone_tv;
      TextView takeGoodsInfoPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoPhoneTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_take_money;
      TextView takeGoodsInfoTakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoTakeMoney == null) {
        break missingId;
      }

      id = R.id.take_goods_info_take_num;
      TextView takeGoodsInfoTakeNum = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoTakeNum == null) {
        break missingId;
      }

      id = R.id.title_line_tag;
      View titleLineTag = ViewBindings.findChildViewById(rootView, id);
      if (titleLineTag == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new LayoutBuyerTakeGoodsInfoBinding((ConstraintLayout) rootView, orderInfoLayout,
          orderInfoLayout1, orderInfoLayout2, orderInfoLayout3, orderInfoLayout4, orderInfoLayout5,
          orderInfoLayout6, orderInfoLayout7, orderInfoTitle, takeGoodsInfoAddressLeft,
          takeGoodsInfoAddressTv, takeGoodsInfoBuyerNameTv, takeGoodsInfoCarInfoTv,
          takeGoodsInfoPhoneTv, takeGoodsInfoTakeMoney, takeGoodsInfoTakeNum, titleLineTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
