/*
 * Binds the contract-order fragment layout, whose root is a ConstraintLayout. The layout holds two
 * buttons, a RadioGroup with four RadioButtons, and four included sub-layouts, each exposed
 * through its own binding object. bind finds each child by id in a fixed order. For an included
 * layout, bind passes the found view straight to that layout's bind before moving on, then builds
 * the instance in one step. The inflate overloads only create the view tree and delegate to bind.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContractOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button contractGoodsEditBtn;

  @NonNull
  public final Button contractGoodsNextBtn;

  /**
   * Holds the included layout's own binding rather than its root view, so callers reach the nested
   * views through this object.
   */
  @NonNull
  public final IncludeBuyerInfoBinding layoutBuyerInfo;

  @NonNull
  public final IncludeGoodsInfoBinding layoutGoodsInfo;

  @NonNull
  public final IncludeGoodsProgressBinding layoutGoodsProgress;

  @NonNull
  public final IncludeSellerInfoBinding layoutSellerInfo;

  @NonNull
  public final RadioButton rbAddressInfo;

  @NonNull
  public final RadioButton rbBuyerInfo;

  @NonNull
  public final RadioButton rbGoodsInfo;

  @NonNull
  public final RadioButton rbSellerInfo;

  @NonNull
  public final RadioGroup rgContractOrder;

  /**
   * Private, so each instance comes from bind with all twelve references already resolved.
   */
  private FragmentContractOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button contractGoodsEditBtn, @NonNull Button contractGoodsNextBtn,
      @NonNull IncludeBuyerInfoBinding layoutBuyerInfo,
      @NonNull IncludeGoodsInfoBinding layoutGoodsInfo,
      @NonNull IncludeGoodsProgressBinding layoutGoodsProgress,
      @NonNull IncludeSellerInfoBinding layoutSellerInfo, @NonNull RadioButton rbAddressInfo,
      @NonNull RadioButton rbBuyerInfo, @NonNull RadioButton rbGoodsInfo,
      @NonNull RadioButton rbSellerInfo, @NonNull RadioGroup rgContractOrder) {
    this.rootView = rootView;
    this.contractGoodsEditBtn = contractGoodsEditBtn;
    this.contractGoodsNextBtn = contractGoodsNextBtn;
    this.layoutBuyerInfo = layoutBuyerInfo;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutGoodsProgress = layoutGoodsProgress;
    this.layoutSellerInfo = layoutSellerInfo;
    this.rbAddressInfo = rbAddressInfo;
    this.rbBuyerInfo = rbBuyerInfo;
    this.rbGoodsInfo = rbGoodsInfo;
    this.rbSellerInfo = rbSellerInfo;
    this.rgContractOrder = rgContractOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; returning parent
    // would make bind search the wrong view.
    View root = inflater.inflate(R.layout.fragment_contract_order, parent, false);
    if (attachToParent) {
      // Manual attach; a true attachToParent requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractOrderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Ids are checked in field order, and a missing id stops the search, so later views are never
    // checked and only that one id is reported.
    missingId: {
      id = R.id.contract_goods_edit_btn;
      Button contractGoodsEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractGoodsEditBtn == null) {
        break missingId;
      }

      id = R.id.contract_goods_next_btn;
      Button contractGoodsNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractGoodsNextBtn == null) {
        break missingId;
      }

      id = R.id.layout_buyer_info;
      // Taken as a plain View because only the nested binding needs its concrete type.
      View layoutBuyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyerInfo == null) {
        break missingId;
      }
      // The nested bind runs at once, so anything it raises surfaces before the remaining lookups
      // in this method.
      IncludeBuyerInfoBinding binding_layoutBuyerInfo = IncludeBuyerInfoBinding.bind(layoutBuyerInfo);

      id = R.id.layout_goods_info;
      View layoutGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsInfo == null) {
        break missingId;
      }
      IncludeGoodsInfoBinding binding_layoutGoodsInfo = IncludeGoodsInfoBinding.bind(layoutGoodsInfo);

      id = R.id.layout_goods_progress;
      View layoutGoodsProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsProgress == null) {
        break missingId;
      }
      IncludeGoodsProgressBinding binding_layoutGoodsProgress = IncludeGoodsProgressBinding.bind(layoutGoodsProgress);

      id = R.id.layout_seller_info;
      View layoutSellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerInfo == null) {
        break missingId;
      }
      IncludeSellerInfoBinding binding_layoutSellerInfo = IncludeSellerInfoBinding.bind(layoutSellerInfo);

      id = R.id.rb_address_info;
      RadioButton rbAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbAddressInfo == null) {
        break missingId;
      }

      id = R.id.rb_buyer_info;
      RadioButton rbBuyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyerInfo == null) {
        break missingId;
      }

      id = R.id.rb_goods_info;
      RadioButton rbGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rb_seller_info;
      RadioButton rbSellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbSellerInfo == null) {
        break missingId;
      }

      id = R.id.rg_contract_order;
      RadioGroup rgContractOrder = ViewBindings.findChildViewById(rootView, id);
      if (rgContractOrder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails at this cast with
      // ClassCastException.
      return new FragmentContractOrderBinding((ConstraintLayout) rootView, contractGoodsEditBtn,
          contractGoodsNextBtn, binding_layoutBuyerInfo, binding_layoutGoodsInfo,
          binding_layoutGoodsProgress, binding_layoutSellerInfo, rbAddressInfo, rbBuyerInfo,
          rbGoodsInfo, rbSellerInfo, rgContractOrder);
    }
    // The numeric id is turned into its "package:type/name" resource name, so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
