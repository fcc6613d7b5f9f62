/*
 * Holds typed references to the views of the activity_order_specification_detail layout, so
 * callers use fields instead of repeated findViewById lookups. Objects are created only through
 * the static factories. inflate builds the view tree from the layout resource and passes it to
 * bind. bind looks up each required child by resource ID and hands all of them to the private
 * constructor. If any one is absent, bind stops at that ID and throws with its resource name, so
 * no binding object ever exists with a null field.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.app.widget.TakeGoodsEggSortLayout;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderSpecificationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conContactBuyer;

  @NonNull
  public final ConstraintLayout conContactSeller;

  /**
   * Editable inputs; the binding stores no values of its own, so current text is always read from
   * these widgets directly.
   */
  @NonNull
  public final EditText etOtherPrice;

  @NonNull
  public final EditText etPackPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flSure;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivContactSeller;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContactBuyer;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView sure;

  /**
   * Custom widget type; bind casts the found view to this class, so the XML element with this ID
   * must be that class or a subclass.
   */
  @NonNull
  public final TakeGoodsEggSortLayout takeGoodsEggSort;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEggPrice;

  @NonNull
  public final TextView tvEggPriceLabel;

  @NonNull
  public final TextView tvOtherPriceLabel;

  @NonNull
  public final TextView tvPackPriceLabel;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvPayTotalPrice;

  @NonNull
  public final TextView tvPayTotalPriceLabel;

  @NonNull
  public final TextView tvPreAmount;

  @NonNull
  public final TextView tvPreAmountLabel;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrePriceLabel;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private so the only way in is bind, which has already checked every argument for null; the
   * constructor itself only assigns.
   */
  private ActivityOrderSpecificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conContactBuyer, @NonNull ConstraintLayout conContactSeller,
      @NonNull EditText etOtherPrice, @NonNull EditText etPackPrice,
      @NonNull EditText etRemark, @NonNull FrameLayout flSure, @NonNull ImageView ivContact,
      @NonNull ImageView ivContactSeller, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llContactBuyer, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView sure, @NonNull TakeGoodsEggSortLayout takeGoodsEggSort,
      @NonNull TextView tvContact, @NonNull TextView tvEggPrice,
      @NonNull TextView tvEggPriceLabel, @NonNull TextView tvOtherPriceLabel,
      @NonNull TextView tvPackPriceLabel, @NonNull TextView tvPayOrder,
      @NonNull TextView tvPayTotalPrice, @NonNull TextView tvPayTotalPriceLabel,
      @NonNull TextView tvPreAmount, @NonNull TextView tvPreAmountLabel,
      @NonNull TextView tvPrePrice, @NonNull TextView tvPrePriceLabel,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.conContactBuyer = conContactBuyer;
    this.conContactSeller = conContactSeller;
    this.etOtherPrice = etOtherPrice;
    this.etPackPrice = etPackPrice;
    this.etRemark = etRemark;
    this.flSure = flSure;
    this.ivContact = ivContact;
    this.ivContactSeller = ivContactSeller;
    this.llContact = llContact;
    this.llContactBuyer = llContactBuyer;
    this.stvTitle = stvTitle;
    this.sure = sure;
    this.takeGoodsEggSort = takeGoodsEggSort;
    this.tvContact = tvContact;
    this.tvEggPrice = tvEggPrice;
    this.tvEggPriceLabel = tvEggPriceLabel;
    this.tvOtherPriceLabel = tvOtherPriceLabel;
    this.tvPackPriceLabel = tvPackPriceLabel;
    this.tvPayOrder = tvPayOrder;
    this.tvPayTotalPrice = tvPayTotalPrice;
    this.tvPayTotalPriceLabel = tvPayTotalPriceLabel;
    this.tvPreAmount = tvPreAmount;
    this.tvPreAmountLabel = tvPreAmountLabel;
    this.tvPrePrice = tvPrePrice;
    this.tvPrePriceLabel = tvPrePriceLabel;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSpecificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the inflated root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSpecificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; a non-null parent still supplies layout parameters, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_order_specification_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSpecificationDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the break leaves it at that ID
    // so the code after the block can name the missing view.
    int id;
    // Labeled block: any lookup that returns null breaks out to the error path, and only reaching
    // the end returns a binding. Checks run in field order, so if both con_contact_buyer and
    // et_remark are missing, only con_contact_buyer is reported.
    missingId: {
      id = R.id.con_contact_buyer;
      // findChildViewById searches below rootView; the cast assumes the element with this ID is a
      // ConstraintLayout and throws ClassCastException otherwise.
      ConstraintLayout conContactBuyer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conContactBuyer == null) {
        break missingId;
      }

      id = R.id.con_contact_seller;
      ConstraintLayout conContactSeller = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conContactSeller == null) {
        break missingId;
      }

      id = R.id.et_other_price;
      EditText etOtherPrice = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtherPrice == null) {
        break missingId;
      }

      id = R.id.et_pack_price;
      EditText etPackPrice = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPackPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_sure;
      FrameLayout flSure = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSure == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_contact_seller;
      ImageView ivContactSeller = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContactSeller == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_contact_buyer;
      LinearLayout llContactBuyer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContactBuyer == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.take_goods_egg_sort;
      TakeGoodsEggSortLayout takeGoodsEggSort = (TakeGoodsEggSortLayout) ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsEggSort == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_egg_price;
      TextView tvEggPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEggPrice == null) {
        break missingId;
      }

      id = R.id.tv_egg_price_label;
      TextView tvEggPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEggPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_other_price_label;
      TextView tvOtherPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_pack_price_label;
      TextView tvPackPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_total_price;
      TextView tvPayTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_total_price_label;
      TextView tvPayTotalPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_pre_amount;
      TextView tvPreAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmount == null) {
        break missingId;
      }

      id = R.id.tv_pre_amount_label;
      TextView tvPreAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_pre_price;
      TextView tvPrePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_price_label;
      TextView tvPrePriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrePriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all 27 child lookups succeeded; the cast ties this binding to a layout
      // whose root is a LinearLayout.
      return new ActivityOrderSpecificationDetailBinding((LinearLayout) rootView, conContactBuyer,
          conContactSeller, etOtherPrice, etPackPrice, etRemark, flSure, ivContact, ivContactSeller,
          llContact, llContactBuyer, stvTitle, sure, takeGoodsEggSort, tvContact, tvEggPrice,
          tvEggPriceLabel, tvOtherPriceLabel, tvPackPriceLabel, tvPayOrder, tvPayTotalPrice,
          tvPayTotalPriceLabel, tvPreAmount, tvPreAmountLabel, tvPrePrice, tvPrePriceLabel,
          tvRemarkLabel, tvSubject);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
