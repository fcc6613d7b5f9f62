/*
 * Gives typed access to the activity_goods_buy layout, whose LinearLayout root holds 26 required
 * views: an image, two LinearLayouts, a NumberBoxView, a title view and 21 TextViews. Callers get
 * an instance from either inflate method, both of which end in bind, or pass a root inflated
 * elsewhere to bind directly. bind searches for each ID in a fixed order, stops at the first one
 * it cannot find and throws with that ID's resource name, so an instance exists only when every
 * view was found. The private constructor then copies each located view into a final public field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.NumberBoxView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * 商品购买
 */
public final class ActivityGoodsBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoneCall;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final NumberBoxView nbvNum;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvBuyAction;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyFirmName;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvGoodsCompany;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSaleType;

  @NonNull
  public final TextView tvIsZy;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMoneySaleInfo;

  @NonNull
  public final TextView tvStartingNum;

  @NonNull
  public final TextView tvStockCurrent;

  @NonNull
  public final TextView tvStraightPrice;

  /**
   * This field and the seven after it share the tvTh prefix, are all TextViews, and are looked up
   * in this same order in bind.
   */
  @NonNull
  public final TextView tvThAddress;

  @NonNull
  public final TextView tvThDanJia;

  @NonNull
  public final TextView tvThDingjin;

  @NonNull
  public final TextView tvThDingjinRatio;

  @NonNull
  public final TextView tvThHeji;

  @NonNull
  public final TextView tvThTime;

  @NonNull
  public final TextView tvThWay;

  @NonNull
  public final TextView tvThWayDate;

  /**
   * Private, so only bind creates instances; because bind passes only views that passed a null
   * check, none of these final fields can be null.
   */
  private ActivityGoodsBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoneCall,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull NumberBoxView nbvNum,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvBuyAction,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyFirmName,
      @NonNull TextView tvCompanyPhone, @NonNull TextView tvGoodsCompany,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSaleType, @NonNull TextView tvIsZy,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMoneySaleInfo,
      @NonNull TextView tvStartingNum, @NonNull TextView tvStockCurrent,
      @NonNull TextView tvStraightPrice, @NonNull TextView tvThAddress, @NonNull TextView tvThDanJia,
      @NonNull TextView tvThDingjin, @NonNull TextView tvThDingjinRatio, @NonNull TextView tvThHeji,
      @NonNull TextView tvThTime, @NonNull TextView tvThWay, @NonNull TextView tvThWayDate) {
    this.rootView = rootView;
    this.ivPhoneCall = ivPhoneCall;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.nbvNum = nbvNum;
    this.stvTitle = stvTitle;
    this.tvBuyAction = tvBuyAction;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyFirmName = tvCompanyFirmName;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvGoodsCompany = tvGoodsCompany;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSaleType = tvGoodsSaleType;
    this.tvIsZy = tvIsZy;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMoneySaleInfo = tvMoneySaleInfo;
    this.tvStartingNum = tvStartingNum;
    this.tvStockCurrent = tvStockCurrent;
    this.tvStraightPrice = tvStraightPrice;
    this.tvThAddress = tvThAddress;
    this.tvThDanJia = tvThDanJia;
    this.tvThDingjin = tvThDingjin;
    this.tvThDingjinRatio = tvThDingjinRatio;
    this.tvThHeji = tvThHeji;
    this.tvThTime = tvThTime;
    this.tvThWay = tvThWay;
    this.tvThWayDate = tvThWayDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the separate step
    // below, so false here avoids adding the root twice.
    View root = inflater.inflate(R.layout.activity_goods_buy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break from anywhere in this block leaves it naming
    // the missing view, and the statements after the block run only via break. Example: if the
    // first five IDs resolve but tv_buy_action does not, id is R.id.tv_buy_action and the 20 IDs
    // after it are never searched.
    missingId: {
      id = R.id.iv_phone_call;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another class under this ID throws ClassCastException.
      ImageView ivPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCall == null) {
        break missingId;
      }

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

      // The result type is inferred from the NumberBoxView local, so the view under nbv_num must
      // be a NumberBoxView or a subclass.
      id = R.id.nbv_num;
      NumberBoxView nbvNum = ViewBindings.findChildViewById(rootView, id);
      if (nbvNum == null) {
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

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_firm_name;
      TextView tvCompanyFirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyFirmName == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_goods_company;
      TextView tvGoodsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCompany == null) {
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

      id = R.id.tv_is_zy;
      TextView tvIsZy = ViewBindings.findChildViewById(rootView, id);
      if (tvIsZy == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_money_sale_info;
      TextView tvMoneySaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySaleInfo == null) {
        break missingId;
      }

      id = R.id.tv_starting_num;
      TextView tvStartingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_current;
      TextView tvStockCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCurrent == null) {
        break missingId;
      }

      id = R.id.tv_straight_price;
      TextView tvStraightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStraightPrice == null) {
        break missingId;
      }

      // First of the eight tv_th_ lookups; reordering them changes which ID an error reports when
      // several are missing, but not the result when all exist.
      id = R.id.tv_th_address;
      TextView tvThAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvThAddress == null) {
        break missingId;
      }

      id = R.id.tv_th_dan_jia;
      TextView tvThDanJia = ViewBindings.findChildViewById(rootView, id);
      if (tvThDanJia == null) {
        break missingId;
      }

      id = R.id.tv_th_dingjin;
      TextView tvThDingjin = ViewBindings.findChildViewById(rootView, id);
      if (tvThDingjin == null) {
        break missingId;
      }

      id = R.id.tv_th_dingjin_ratio;
      TextView tvThDingjinRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvThDingjinRatio == null) {
        break missingId;
      }

      id = R.id.tv_th_heji;
      TextView tvThHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvThHeji == null) {
        break missingId;
      }

      id = R.id.tv_th_time;
      TextView tvThTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThTime == null) {
        break missingId;
      }

      id = R.id.tv_th_way;
      TextView tvThWay = ViewBindings.findChildViewById(rootView, id);
      if (tvThWay == null) {
        break missingId;
      }

      id = R.id.tv_th_way_date;
      TextView tvThWayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvThWayDate == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; since most are TextViews, swapping
      // two still compiles but binds each field to the other's view.
      return new ActivityGoodsBuyBinding((LinearLayout) rootView, ivPhoneCall, linear1, linear2,
          nbvNum, stvTitle, tvBuyAction, tvCompanyAddress, tvCompanyFirmName, tvCompanyPhone,
          tvGoodsCompany, tvGoodsName, tvGoodsSaleType, tvIsZy, tvMarketPrice, tvMoneySaleInfo,
          tvStartingNum, tvStockCurrent, tvStraightPrice, tvThAddress, tvThDanJia, tvThDingjin,
          tvThDingjinRatio, tvThHeji, tvThTime, tvThWay, tvThWayDate);
    }
    // getResourceName turns the numeric ID into package:type/entry form, for example ending in
    // id/tv_buy_action, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a required view absent from the layout, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
