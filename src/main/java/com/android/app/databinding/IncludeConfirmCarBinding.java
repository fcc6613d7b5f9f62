/*
 * Binds the confirm-vehicle include layout: a ConstraintLayout root with seven nested
 * ConstraintLayouts, twelve TextViews, one ImageView and one EditText, exposed as final public
 * fields. inflate creates the view tree and hands it to bind. bind looks up all twenty-one
 * children by id in declaration order and passes them to the private constructor. A single missing
 * child stops binding with a NullPointerException naming that child, so a returned binding has
 * every field non-null.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeConfirmCarBinding implements ViewBinding {
  /**
   * 根布局的引用
   */
  private final ConstraintLayout rootView;

  /**
   * 买家姓名左侧提示
   */
  public final TextView takeGoodsBuyerNameLeft;

  /**
   * 买家姓名右侧图标
   */
  public final ImageView takeGoodsBuyerNameRight;

  /**
   * 买家姓名提示
   */
  public final TextView takeGoodsBuyerNameTv;

  /**
   * 买家手机号提示
   */
  public final TextView takeGoodsBuyerPhoneTv;

  /**
   * 车辆信息提示
   */
  public final TextView takeGoodsCarInfoLeft;

  /**
   * 车辆信息
   */
  public final TextView takeGoodsCarInfoTv;

  /**
   * 确认车辆按钮
   */
  public final TextView takeGoodsConfirmCarBtn;

  /**
   * 第一个布局
   */
  public final ConstraintLayout takeGoodsLayout1;

  /**
   * takeGoodsLayout2 through takeGoodsLayout7 are nested containers found by the ids
   * take_goods_layout2 to take_goods_layout7. Each is required just like the text views.
   */
  public final ConstraintLayout takeGoodsLayout2;

  public final ConstraintLayout takeGoodsLayout3;

  public final ConstraintLayout takeGoodsLayout4;

  public final ConstraintLayout takeGoodsLayout5;

  public final ConstraintLayout takeGoodsLayout6;

  public final ConstraintLayout takeGoodsLayout7;

  /**
   * 提示文字
   */
  public final TextView takeGoodsOrderAddress1Left;

  /**
   * 提示文字
   */
  public final TextView takeGoodsOrderAddress1Tv;

  /**
   * 地址提示
   */
  public final TextView takeGoodsOrderAddressLeft;

  /**
   * 地址
   */
  public final TextView takeGoodsOrderAddressTv;

  /**
   * 订单数量输入框
   */
  public final EditText takeGoodsOrderNumEt;

  /**
   * 订单数量提示
   */
  public final TextView takeGoodsOrderNumLeft;

  /**
   * 订单价格
   */
  public final TextView takeGoodsOrderPriceTv;

  /**
   * Receives the root first, then the twenty-one children in the order bind finds them. Many
   * arguments share a type, so swapping two TextViews or two ConstraintLayouts still compiles;
   * keep the argument order matched to the field order.
   */
  private IncludeConfirmCarBinding(ConstraintLayout rootView, TextView takeGoodsBuyerNameLeft,
      ImageView takeGoodsBuyerNameRight, TextView takeGoodsBuyerNameTv, TextView takeGoodsBuyerPhoneTv,
      TextView takeGoodsCarInfoLeft, TextView takeGoodsCarInfoTv, TextView takeGoodsConfirmCarBtn,
      ConstraintLayout takeGoodsLayout1, ConstraintLayout takeGoodsLayout2,
      ConstraintLayout takeGoodsLayout3, ConstraintLayout takeGoodsLayout4,
      ConstraintLayout takeGoodsLayout5, ConstraintLayout takeGoodsLayout6,
      ConstraintLayout takeGoodsLayout7, TextView takeGoodsOrderAddress1Left,
      TextView takeGoodsOrderAddress1Tv, TextView takeGoodsOrderAddressLeft,
      TextView takeGoodsOrderAddressTv, EditText takeGoodsOrderNumEt,
      TextView takeGoodsOrderNumLeft, TextView takeGoodsOrderPriceTv) {
    this.rootView = rootView;
    this.takeGoodsBuyerNameLeft = takeGoodsBuyerNameLeft;
    this.takeGoodsBuyerNameRight = takeGoodsBuyerNameRight;
    this.takeGoodsBuyerNameTv = takeGoodsBuyerNameTv;
    this.takeGoodsBuyerPhoneTv = takeGoodsBuyerPhoneTv;
    this.takeGoodsCarInfoLeft = takeGoodsCarInfoLeft;
    this.takeGoodsCarInfoTv = takeGoodsCarInfoTv;
    this.takeGoodsConfirmCarBtn = takeGoodsConfirmCarBtn;
    this.takeGoodsLayout1 = takeGoodsLayout1;
    this.takeGoodsLayout2 = takeGoodsLayout2;
    this.takeGoodsLayout3 = takeGoodsLayout3;
    this.takeGoodsLayout4 = takeGoodsLayout4;
    this.takeGoodsLayout5 = takeGoodsLayout5;
    this.takeGoodsLayout6 = takeGoodsLayout6;
    this.takeGoodsLayout7 = takeGoodsLayout7;
    this.takeGoodsOrderAddress1Left = takeGoodsOrderAddress1Left;
    this.takeGoodsOrderAddress1Tv = takeGoodsOrderAddress1Tv;
    this.takeGoodsOrderAddressLeft = takeGoodsOrderAddressLeft;
    this.takeGoodsOrderAddressTv = takeGoodsOrderAddressTv;
    this.takeGoodsOrderNumEt = takeGoodsOrderNumEt;
    this.takeGoodsOrderNumLeft = takeGoodsOrderNumLeft;
    this.takeGoodsOrderPriceTv = takeGoodsOrderPriceTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind; every takeGoods field is a view found under it.
    return rootView;
  }

  /**
   * Inflates detached; the caller adds getRoot to a parent itself.
   */
  public static IncludeConfirmCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeConfirmCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed regardless of attachToParent so inflate returns the layout root that bind
    // requires. Passing true would return parent instead, and bind would then run its lookups and
    // root cast on the wrong view.
    View root = inflater.inflate(R.layout.include_confirm_car, parent, false);
    if (attachToParent) {
      // Attaches only when asked; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定确认车辆布局中的控件
   */
  public static IncludeConfirmCarBinding bind(View rootView) {
    // 任一控件缺失时跳出，并报告缺失控件的ID
    int id;
    // Each of the twenty-one lookups overwrites id first, so at a break id holds the first missing
    // view. For example, with take_goods_layout3 and take_goods_order_num_et both absent, layouts
    // 1 and 2 are found, the layout3 check breaks, and the error names take_goods_layout3 only.
    missingId: {
      id = R.id.take_goods_buyer_name_left;
      TextView takeGoodsBuyerNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsBuyerNameLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_buyer_name_right;
      ImageView takeGoodsBuyerNameRight = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsBuyerNameRight == null) {
        break missingId;
      }

      id = R.id.take_goods_buyer_name_tv;
      TextView takeGoodsBuyerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsBuyerNameTv == null) {
        break missingId;
      }

      id = R.id.take_goods_buyer_phone_tv;
      TextView takeGoodsBuyerPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsBuyerPhoneTv == null) {
        break missingId;
      }

      id = R.id.take_goods_car_info_left;
      TextView takeGoodsCarInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsCarInfoLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_car_info_tv;
      TextView takeGoodsCarInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsCarInfoTv == null) {
        break missingId;
      }

      id = R.id.take_goods_confirm_car_btn;
      TextView takeGoodsConfirmCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsConfirmCarBtn == null) {
        break missingId;
      }

      // The nested layouts are checked like any other child: a layout file that drops one of these
      // containers fails binding even if every text view is present.
      id = R.id.take_goods_layout1;
      ConstraintLayout takeGoodsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsLayout1 == null) {
        break missingId;
      }

      id = R.id.take_goods_layout2;
      ConstraintLayout takeGoodsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsLayout2 == null) {
        break missingId;
      }

      id = R.id.take_goods_layout3;
      ConstraintLayout takeGoodsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsLayout3 == null) {
        break missingId;
      }

      id = R.id.take_goods_layout4;
      ConstraintLayout takeGoodsLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsLayout4 == null) {
        break missingId;
      }

      id = R.id.take_goods_layout5;
      ConstraintLayout takeGoodsLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsLayout5 == null) {
        break missingId;
      }

      id = R.id.take_goods_layout6;
      ConstraintLayout takeGoodsLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsLayout6 == null) {
        break missingId;
      }

      id = R.id.take_goods_layout7;
      ConstraintLayout takeGoodsLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsLayout7 == null) {
        break missingId;
      }

      id = R.id.take_goods_order_address1_left;
      TextView takeGoodsOrderAddress1Left = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsOrderAddress1Left == null) {
        break missingId;
      }

      id = R.id.take_goods_order_address1_tv;
      TextView takeGoodsOrderAddress1Tv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsOrderAddress1Tv == null) {
        break missingId;
      }

      id = R.id.take_goods_order_address_left;
      TextView takeGoodsOrderAddressLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsOrderAddressLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_order_address_tv;
      TextView takeGoodsOrderAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsOrderAddressTv == null) {
        break missingId;
      }

      // If the view with this id is not an EditText, the generic result is cast on assignment and
      // throws ClassCastException before the null check is reached.
      id = R.id.take_goods_order_num_et;
      EditText takeGoodsOrderNumEt = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsOrderNumEt == null) {
        break missingId;
      }

      id = R.id.take_goods_order_num_left;
      TextView takeGoodsOrderNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsOrderNumLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_order_price_tv;
      TextView takeGoodsOrderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsOrderPriceTv == null) {
        break missingId;
      }

      // Reached only after all twenty-one checks pass, so no field of the result is null. The root
      // cast throws ClassCastException if bind got a view that is not a ConstraintLayout.
      return new IncludeConfirmCarBinding((ConstraintLayout) rootView, takeGoodsBuyerNameLeft,
          takeGoodsBuyerNameRight, takeGoodsBuyerNameTv, takeGoodsBuyerPhoneTv, takeGoodsCarInfoLeft,
          takeGoodsCarInfoTv, takeGoodsConfirmCarBtn, takeGoodsLayout1, takeGoodsLayout2,
          takeGoodsLayout3, takeGoodsLayout4, takeGoodsLayout5, takeGoodsLayout6, takeGoodsLayout7,
          takeGoodsOrderAddress1Left, takeGoodsOrderAddress1Tv, takeGoodsOrderAddressLeft,
          takeGoodsOrderAddressTv, takeGoodsOrderNumEt, takeGoodsOrderNumLeft,
          takeGoodsOrderPriceTv);
    }
    // Converts the saved integer id to its resource name, such as package:id/take_goods_layout3,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
