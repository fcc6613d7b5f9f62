/*
 * Holds direct references to the views of the item_complaint_list layout, so a caller can fill one
 * complaint row without repeating id lookups. Both inflate overloads finish in bind, and a caller
 * can also pass bind a root it already inflated. bind finds the six required TextViews under that
 * root and passes them, with the root, to the private constructor. Every field is final and set
 * once, so an instance stays tied to the single view tree it was built from.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemComplaintListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final TextView itemComplaintDetail;

  @NonNull
  public final TextView itemComplaintReason;

  @NonNull
  public final TextView itemComplaintStatus;

  @NonNull
  public final TextView itemComplaintTime;

  @NonNull
  public final TextView itemTakeGoodsId;

  private ItemComplaintListBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBtn,
      @NonNull TextView itemComplaintDetail, @NonNull TextView itemComplaintReason,
      @NonNull TextView itemComplaintStatus, @NonNull TextView itemComplaintTime,
      @NonNull TextView itemTakeGoodsId) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemComplaintDetail = itemComplaintDetail;
    this.itemComplaintReason = itemComplaintReason;
    this.itemComplaintStatus = itemComplaintStatus;
    this.itemComplaintTime = itemComplaintTime;
    this.itemTakeGoodsId = itemTakeGoodsId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root already narrowed to RelativeLayout, the type bind casts to, so callers need
    // no cast of their own.
    return rootView;
  }

  @NonNull
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams type to build, so the root element's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false builds LayoutParams for that parent's
    // type but leaves attaching to the next step. attachToParent set to true requires a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names only
      // the first one reached.
      id = R.id.item_btn;
      TextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_complaint_detail;
      TextView itemComplaintDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemComplaintDetail == null) {
        break missingId;
      }

      id = R.id.item_complaint_reason;
      TextView itemComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (itemComplaintReason == null) {
        break missingId;
      }

      id = R.id.item_complaint_status;
      TextView itemComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemComplaintStatus == null) {
        break missingId;
      }

      id = R.id.item_complaint_time;
      TextView itemComplaintTime = ViewBindings.findChildViewById(rootView, id);
      if (itemComplaintTime == null) {
        break missingId;
      }

      id = R.id.item_take_goods_id;
      TextView itemTakeGoodsId = ViewBindings.findChildViewById(rootView, id);
      if (itemTakeGoodsId == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemComplaintListBinding((RelativeLayout) rootView, itemBtn, itemComplaintDetail,
          itemComplaintReason, itemComplaintStatus, itemComplaintTime, itemTakeGoodsId);
    }
    // Example: if item_btn is found but item_complaint_detail is not, id still holds
    // R.id.item_complaint_detail, and its full resource name (package:id/item_complaint_detail)
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
