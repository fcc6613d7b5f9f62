/*
 * Connects the activity_bill_detail layout to typed references to its views, so callers read
 * fields instead of looking views up by id. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root to bind
 * directly. bind looks up each required child in a fixed order and builds the binding only when
 * all twenty are present. The first absent child stops the search and is reported by resource name
 * in a NullPointerException.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the private constructor, so a binding always points at the
 * views it was built with; binding a different tree needs a new call to bind.
 */
public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields hold the child views found by bind, one per id, in the order the constructor
   * takes them; each is non-null because bind refuses to build a binding with any of them absent.
   */
  @NonNull
  public final TextView billDetailBankIdTv;

  @NonNull
  public final TextView billDetailBankLeftTv;

  @NonNull
  public final RelativeLayout billDetailBankRl;

  @NonNull
  public final TextView billDetailBankTv;

  @NonNull
  public final TextView billDetailMoneyTv;

  @NonNull
  public final RelativeLayout billDetailNameRl;

  @NonNull
  public final TextView billDetailNameTv;

  @NonNull
  public final RelativeLayout billDetailOrderRl;

  @NonNull
  public final TextView billDetailOrderTv;

  @NonNull
  public final RelativeLayout billDetailSerialOrderRl;

  @NonNull
  public final TextView billDetailSerialOrderTv;

  @NonNull
  public final RelativeLayout billDetailSerialRl;

  @NonNull
  public final TextView billDetailSerialTv;

  @NonNull
  public final RelativeLayout billDetailTakeGoodsRl;

  @NonNull
  public final TextView billDetailTakeGoodsTv;

  @NonNull
  public final RelativeLayout billDetailTimeRl;

  @NonNull
  public final TextView billDetailTimeTv;

  @NonNull
  public final RoundedImageView billDetailTypeIv;

  @NonNull
  public final TextView billDetailTypeTv;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Private, so bind is the only way to build a binding; it stores the references it is given
   * without checking them and relies on bind's null checks.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billDetailBankIdTv, @NonNull TextView billDetailBankLeftTv,
      @NonNull RelativeLayout billDetailBankRl, @NonNull TextView billDetailBankTv,
      @NonNull TextView billDetailMoneyTv, @NonNull RelativeLayout billDetailNameRl,
      @NonNull TextView billDetailNameTv, @NonNull RelativeLayout billDetailOrderRl,
      @NonNull TextView billDetailOrderTv, @NonNull RelativeLayout billDetailSerialOrderRl,
      @NonNull TextView billDetailSerialOrderTv, @NonNull RelativeLayout billDetailSerialRl,
      @NonNull TextView billDetailSerialTv, @NonNull RelativeLayout billDetailTakeGoodsRl,
      @NonNull TextView billDetailTakeGoodsTv, @NonNull RelativeLayout billDetailTimeRl,
      @NonNull TextView billDetailTimeTv, @NonNull RoundedImageView billDetailTypeIv,
      @NonNull TextView billDetailTypeTv, @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.billDetailBankIdTv = billDetailBankIdTv;
    this.billDetailBankLeftTv = billDetailBankLeftTv;
    this.billDetailBankRl = billDetailBankRl;
    this.billDetailBankTv = billDetailBankTv;
    this.billDetailMoneyTv = billDetailMoneyTv;
    this.billDetailNameRl = billDetailNameRl;
    this.billDetailNameTv = billDetailNameTv;
    this.billDetailOrderRl = billDetailOrderRl;
    this.billDetailOrderTv = billDetailOrderTv;
    this.billDetailSerialOrderRl = billDetailSerialOrderRl;
    this.billDetailSerialOrderTv = billDetailSerialOrderTv;
    this.billDetailSerialRl = billDetailSerialRl;
    this.billDetailSerialTv = billDetailSerialTv;
    this.billDetailTakeGoodsRl = billDetailTakeGoodsRl;
    this.billDetailTakeGoodsTv = billDetailTakeGoodsTv;
    this.billDetailTimeRl = billDetailTimeRl;
    this.billDetailTimeTv = billDetailTimeTv;
    this.billDetailTypeIv = billDetailTypeIv;
    this.billDetailTypeTv = billDetailTypeTv;
    this.stvTitle = stvTitle;
  }

  /**
   * Returns the same object bind received, already narrowed to LinearLayout by its cast, which is
   * why the interface's return type can be tightened here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can supply layout parameters, but attaching is always
    // left false here; if it is asked for, addView does it separately.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // The labeled block lets any failed lookup jump past the return to the single error path with
    // one break.
    missingId: {
      // Lookups run in this fixed order, and the first missing view ends the search: if the first
      // three ids are found but bill_detail_bank_tv is not, id still holds that fourth id and only
      // it is reported.
      id = R.id.bill_detail_bank_id_tv;
      TextView billDetailBankIdTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailBankIdTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_bank_left_tv;
      TextView billDetailBankLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailBankLeftTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_bank_rl;
      RelativeLayout billDetailBankRl = ViewBindings.findChildViewById(rootView, id);
      if (billDetailBankRl == null) {
        break missingId;
      }

      id = R.id.bill_detail_bank_tv;
      TextView billDetailBankTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailBankTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_money_tv;
      TextView billDetailMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailMoneyTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_name_rl;
      RelativeLayout billDetailNameRl = ViewBindings.findChildViewById(rootView, id);
      if (billDetailNameRl == null) {
        break missingId;
      }

      id = R.id.bill_detail_name_tv;
      TextView billDetailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailNameTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_order_rl;
      RelativeLayout billDetailOrderRl = ViewBindings.findChildViewById(rootView, id);
      if (billDetailOrderRl == null) {
        break missingId;
      }

      id = R.id.bill_detail_order_tv;
      TextView billDetailOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailOrderTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_serial_order_rl;
      RelativeLayout billDetailSerialOrderRl = ViewBindings.findChildViewById(rootView, id);
      if (billDetailSerialOrderRl == null) {
        break missingId;
      }

      id = R.id.bill_detail_serial_order_tv;
      TextView billDetailSerialOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailSerialOrderTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_serial_rl;
      RelativeLayout billDetailSerialRl = ViewBindings.findChildViewById(rootView, id);
      if (billDetailSerialRl == null) {
        break missingId;
      }

      id = R.id.bill_detail_serial_tv;
      TextView billDetailSerialTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailSerialTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_take_goods_rl;
      RelativeLayout billDetailTakeGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (billDetailTakeGoodsRl == null) {
        break missingId;
      }

      id = R.id.bill_detail_take_goods_tv;
      TextView billDetailTakeGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailTakeGoodsTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_time_rl;
      RelativeLayout billDetailTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (billDetailTimeRl == null) {
        break missingId;
      }

      id = R.id.bill_detail_time_tv;
      TextView billDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.bill_detail_type_iv;
      RoundedImageView billDetailTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailTypeIv == null) {
        break missingId;
      }

      id = R.id.bill_detail_type_tv;
      TextView billDetailTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailTypeTv == null) {
        break missingId;
      }

      // The title view is checked last; reaching the return means all twenty lookups succeeded.
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so passing a root of another view type to bind fails here
      // with a ClassCastException even when every child is present.
      return new ActivityBillDetailBinding((LinearLayout) rootView, billDetailBankIdTv,
          billDetailBankLeftTv, billDetailBankRl, billDetailBankTv, billDetailMoneyTv,
          billDetailNameRl, billDetailNameTv, billDetailOrderRl, billDetailOrderTv,
          billDetailSerialOrderRl, billDetailSerialOrderTv, billDetailSerialRl, billDetailSerialTv,
          billDetailTakeGoodsRl, billDetailTakeGoodsTv, billDetailTimeRl, billDetailTimeTv,
          billDetailTypeIv, billDetailTypeTv, stvTitle);
    }
    // Converts the numeric id to its full resource name (package, type and entry), so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
