/*
 * Exposes the twenty-one required child views of the item_contract_delivery layout, plus its
 * LinearLayout root, as final fields for code that fills in a delivery entry. A caller either
 * inflates the layout through an inflate overload or hands an existing root to bind; both routes
 * converge on bind. bind looks up each id in a fixed order and calls the private constructor only
 * when every view was found, otherwise it throws, naming the first missing id. The fields are
 * assigned once in the constructor, so the binding always refers to the views of one inflated
 * tree.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.steps.StepsView;
import com.velledor.terminal.R;

public final class ItemContractDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRealMoney;

  @NonNull
  public final FrameLayout flRealNum;

  /**
   * Typed as the app's own StepsView, so a view with this id that is of some other class fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final StepsView svStep;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvConfirmCar;

  @NonNull
  public final TextView tvConfirmGoods;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDanJia;

  @NonNull
  public final TextView tvMoneyDelivery;

  @NonNull
  public final TextView tvMoneyFull;

  @NonNull
  public final TextView tvMoneyGoods;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRealNum;

  @NonNull
  public final TextView tvType;

  /**
   * Held as a plain View, so any view class placed under v_bottom_margin in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View vBottomMargin;

  private ItemContractDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRealMoney, @NonNull FrameLayout flRealNum,
      @NonNull StepsView svStep, @NonNull TextView tvCancel, @NonNull TextView tvCarInfo,
      @NonNull TextView tvConfirmCar, @NonNull TextView tvConfirmGoods,
      @NonNull TextView tvConnect, @NonNull TextView tvCopy, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDanJia, @NonNull TextView tvMoneyDelivery,
      @NonNull TextView tvMoneyFull, @NonNull TextView tvMoneyGoods, @NonNull TextView tvNo,
      @NonNull TextView tvNum, @NonNull TextView tvPay, @NonNull TextView tvRealMoney,
      @NonNull TextView tvRealNum, @NonNull TextView tvType, @NonNull View vBottomMargin) {
    this.rootView = rootView;
    this.flRealMoney = flRealMoney;
    this.flRealNum = flRealNum;
    this.svStep = svStep;
    this.tvCancel = tvCancel;
    this.tvCarInfo = tvCarInfo;
    this.tvConfirmCar = tvConfirmCar;
    this.tvConfirmGoods = tvConfirmGoods;
    this.tvConnect = tvConnect;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvDanJia = tvDanJia;
    this.tvMoneyDelivery = tvMoneyDelivery;
    this.tvMoneyFull = tvMoneyFull;
    this.tvMoneyGoods = tvMoneyGoods;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvRealMoney = tvRealMoney;
    this.tvRealNum = tvRealNum;
    this.tvType = tvType;
    this.vBottomMargin = vBottomMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return: ViewBinding.getRoot declares View, and this narrows it to the LinearLayout
    // that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ItemContractDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller decides
    // later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so bind always receives the inflated root itself.
    // If the parent were attached during inflation, the inflater would return the parent instead
    // of the root.
    View root = inflater.inflate(R.layout.item_contract_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // yields null when rootView is not a ViewGroup. In that case this first lookup already
      // fails, and fl_real_money is reported.
      id = R.id.fl_real_money;
      FrameLayout flRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (flRealMoney == null) {
        break missingId;
      }

      id = R.id.fl_real_num;
      FrameLayout flRealNum = ViewBindings.findChildViewById(rootView, id);
      if (flRealNum == null) {
        break missingId;
      }

      // The result type comes from the assignment through a generic, unchecked cast, so a wrong
      // view class surfaces here as a ClassCastException rather than as a missing view.
      id = R.id.sv_step;
      StepsView svStep = ViewBindings.findChildViewById(rootView, id);
      if (svStep == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_confirm_car;
      TextView tvConfirmCar = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_goods;
      TextView tvConfirmGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmGoods == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, which is what lets the code after the block
      // report whichever view was not found.
      id = R.id.tv_dan_jia;
      TextView tvDanJia = ViewBindings.findChildViewById(rootView, id);
      if (tvDanJia == null) {
        break missingId;
      }

      id = R.id.tv_money_delivery;
      TextView tvMoneyDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDelivery == null) {
        break missingId;
      }

      id = R.id.tv_money_full;
      TextView tvMoneyFull = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFull == null) {
        break missingId;
      }

      id = R.id.tv_money_goods;
      TextView tvMoneyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyGoods == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_num;
      TextView tvRealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last of the twenty-one checks; reaching the constructor below means none of the lookups
      // returned null.
      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several neighbours share the
      // type TextView, so a swap would compile but bind the wrong views. The LinearLayout cast
      // throws a ClassCastException if the layout's root has another type.
      return new ItemContractDeliveryBinding((LinearLayout) rootView, flRealMoney, flRealNum,
          svStep, tvCancel, tvCarInfo, tvConfirmCar, tvConfirmGoods, tvConnect, tvCopy,
          tvCreateTime, tvDanJia, tvMoneyDelivery, tvMoneyFull, tvMoneyGoods, tvNo, tvNum, tvPay,
          tvRealMoney, tvRealNum, tvType, vBottomMargin);
    }
    // Example: with fl_real_money through tv_money_full all present and tv_money_goods absent, id
    // equals R.id.tv_money_goods, and the message ends with its package:id/tv_money_goods name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
