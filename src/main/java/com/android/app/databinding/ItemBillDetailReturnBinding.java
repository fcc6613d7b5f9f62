/*
 * Binds a bill detail return row to four typed children under a LinearLayout root: an arrow
 * ImageView and money, time and title TextViews. A caller gets an instance either from inflate,
 * which builds the layout and delegates to bind, or from bind on an existing root. bind checks the
 * children in order and throws on the first missing one, so the fields of any instance are
 * non-null and fixed.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBillDetailReturnBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBillReturnArrow;

  public final TextView tvBillReturnMoney;

  public final TextView tvBillReturnTime;

  public final TextView tvBillReturnTitle;

  /**
   * Three of the parameters are TextViews passed by position, so their order must match the call
   * in bind or the money, time and title fields get swapped without a compile error.
   */
  private ItemBillDetailReturnBinding(LinearLayout rootView,
      ImageView ivBillReturnArrow, TextView tvBillReturnMoney,
      TextView tvBillReturnTime, TextView tvBillReturnTitle) {
    this.rootView = rootView;
    this.ivBillReturnArrow = ivBillReturnArrow;
    this.tvBillReturnMoney = tvBillReturnMoney;
    this.tvBillReturnTime = tvBillReturnTime;
    this.tvBillReturnTitle = tvBillReturnTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBillDetailReturnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBillDetailReturnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while the attach is left to the next step, which runs
    // only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_detail_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBillDetailReturnBinding bind(View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      // Order of checks: arrow, money, time, then title. Any null result skips the remaining
      // lookups.
      id = R.id.iv_bill_return_arrow;
      ImageView ivBillReturnArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBillReturnArrow == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_money;
      TextView tvBillReturnMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_time;
      TextView tvBillReturnTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_title;
      TextView tvBillReturnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillReturnTitle == null) {
        break missingId;
      }

      // Runs only after all four children were found. The root must be a LinearLayout for this
      // cast to succeed.
      return new ItemBillDetailReturnBinding((LinearLayout) rootView, ivBillReturnArrow,
          tvBillReturnMoney, tvBillReturnTime, tvBillReturnTitle);
    }
    // With the arrow and money views present but tv_bill_return_time absent, id holds
    // R.id.tv_bill_return_time here, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
