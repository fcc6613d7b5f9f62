/*
 * Binds one row of the item_contract_list layout, whose root is a ConstraintLayout. The row holds
 * TextViews, two nested ConstraintLayouts, and a plain View, each kept as a final field. Each
 * inflate overload inflates the layout and calls bind, and callers holding an existing root call
 * bind directly. bind resolves all eleven ids first, so the constructor only ever receives views
 * that exist.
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

public final class ItemContractListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderBtn1;

  @NonNull
  public final TextView itemOrderBtn2;

  /**
   * Nested ConstraintLayout found by id under the root, separate from the root container returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemOrderBtnLayout;

  @NonNull
  public final ConstraintLayout itemOrderContent;

  @NonNull
  public final TextView itemOrderCreateTimeTv;

  @NonNull
  public final TextView itemOrderDetailTv;

  /**
   * Declared as plain View, so the layout may use any view class for item_order_line without
   * breaking the lookup.
   */
  @NonNull
  public final View itemOrderLine;

  @NonNull
  public final TextView itemOrderSellNameTv;

  @NonNull
  public final TextView itemOrderStatusTv;

  @NonNull
  public final TextView itemOrderTitle;

  @NonNull
  public final TextView itemUserOrderStatusTv;

  private ItemContractListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOrderBtn1, @NonNull TextView itemOrderBtn2,
      @NonNull ConstraintLayout itemOrderBtnLayout, @NonNull ConstraintLayout itemOrderContent,
      @NonNull TextView itemOrderCreateTimeTv, @NonNull TextView itemOrderDetailTv,
      @NonNull View itemOrderLine, @NonNull TextView itemOrderSellNameTv,
      @NonNull TextView itemOrderStatusTv, @NonNull TextView itemOrderTitle,
      @NonNull TextView itemUserOrderStatusTv) {
    this.rootView = rootView;
    this.itemOrderBtn1 = itemOrderBtn1;
    this.itemOrderBtn2 = itemOrderBtn2;
    this.itemOrderBtnLayout = itemOrderBtnLayout;
    this.itemOrderContent = itemOrderContent;
    this.itemOrderCreateTimeTv = itemOrderCreateTimeTv;
    this.itemOrderDetailTv = itemOrderDetailTv;
    this.itemOrderLine = itemOrderLine;
    this.itemOrderSellNameTv = itemOrderSellNameTv;
    this.itemOrderStatusTv = itemOrderStatusTv;
    this.itemOrderTitle = itemOrderTitle;
    this.itemUserOrderStatusTv = itemUserOrderStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of its type; adding the
    // view happens below, and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so the exception names the first absent one.
      // item_order_btn1 is reported before any later id even if both are missing.
      id = R.id.item_order_btn1;
      TextView itemOrderBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtn1 == null) {
        break missingId;
      }

      id = R.id.item_order_btn2;
      TextView itemOrderBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtn2 == null) {
        break missingId;
      }

      // The generic lookup casts to ConstraintLayout through the assignment, so a view of another
      // class with this id throws a ClassCastException rather than being reported as missing.
      id = R.id.item_order_btn_layout;
      ConstraintLayout itemOrderBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtnLayout == null) {
        break missingId;
      }

      id = R.id.item_order_content;
      ConstraintLayout itemOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderContent == null) {
        break missingId;
      }

      id = R.id.item_order_create_time_tv;
      TextView itemOrderCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.item_order_detail_tv;
      TextView itemOrderDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetailTv == null) {
        break missingId;
      }

      id = R.id.item_order_line;
      View itemOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLine == null) {
        break missingId;
      }

      id = R.id.item_order_sell_name_tv;
      TextView itemOrderSellNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSellNameTv == null) {
        break missingId;
      }

      id = R.id.item_order_status_tv;
      TextView itemOrderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatusTv == null) {
        break missingId;
      }

      id = R.id.item_order_title;
      TextView itemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTitle == null) {
        break missingId;
      }

      id = R.id.item_user_order_status_tv;
      TextView itemUserOrderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserOrderStatusTv == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned non-null. The cast to ConstraintLayout
      // requires the layout's root element to be that type.
      return new ItemContractListBinding((ConstraintLayout) rootView, itemOrderBtn1, itemOrderBtn2,
          itemOrderBtnLayout, itemOrderContent, itemOrderCreateTimeTv, itemOrderDetailTv,
          itemOrderLine, itemOrderSellNameTv, itemOrderStatusTv, itemOrderTitle,
          itemUserOrderStatusTv);
    }
    // id still holds the value set just before the failed lookup, so the name in the message
    // matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
