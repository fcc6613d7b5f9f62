/*
 * Gives typed access to the title view and the four form rows of the activity_wallet layout.
 * inflate builds the view tree and delegates to bind, so both entry points run the same
 * required-view checks. bind looks up stv_title, tfv_bill, tfv_card, tfv_money and tfv_pay in that
 * order and returns a binding only when all five are present. The first absent view ends the
 * lookup and is reported by its resource name.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.app.widget.form.SimpleTextFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWalletBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SimpleTitleView stvTitle;

  public final SimpleTextFormView tfvBill;

  public final SimpleTextFormView tfvCard;

  public final SimpleTextFormView tfvMoney;

  public final SimpleTextFormView tfvPay;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * argument.
   */
  private ActivityWalletBinding(LinearLayout rootView, SimpleTitleView stvTitle,
      SimpleTextFormView tfvBill, SimpleTextFormView tfvCard, SimpleTextFormView tfvMoney,
      SimpleTextFormView tfvPay) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tfvBill = tfvBill;
    this.tfvCard = tfvCard;
    this.tfvMoney = tfvMoney;
    this.tfvPay = tfvPay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the first missing id is reported. If tfv_card and tfv_money are both absent, the message
   * names tfv_card alone, because the lookup for tfv_money is never reached.
   */
  public static ActivityWalletBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_bill;
      SimpleTextFormView tfvBill = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvBill == null) {
        break missingId;
      }

      id = R.id.tfv_card;
      SimpleTextFormView tfvCard = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCard == null) {
        break missingId;
      }

      id = R.id.tfv_money;
      SimpleTextFormView tfvMoney = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvMoney == null) {
        break missingId;
      }

      id = R.id.tfv_pay;
      SimpleTextFormView tfvPay = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvPay == null) {
        break missingId;
      }

      // The four SimpleTextFormView arguments share one type, so swapping two of them would still
      // compile but bind the wrong rows. The order must match the constructor.
      return new ActivityWalletBinding((LinearLayout) rootView, stvTitle, tfvBill, tfvCard, tfvMoney, tfvPay);
    }
    // getResourceName turns the numeric id held in id into a readable package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. The root joins parent only through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
