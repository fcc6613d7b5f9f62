/*
 * Binds the views of the activity_pay_deposit layout to typed fields, so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the root view and hands it
 * to bind. bind can also be called directly on a view inflated elsewhere. It looks up all eight
 * child views by id and passes them to the private constructor. Each instance holds final
 * references, so one instance stays tied to the one view tree it was built from.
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

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayDepositBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayMethod;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvJineLabel;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what backs the
   * NonNull marks on the fields.
   */
  private ActivityPayDepositBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayMethod, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvBtn1, @NonNull TextView tvDeposit, @NonNull TextView tvJineLabel,
      @NonNull TextView tvPayMethod, @NonNull TextView tvRemainTime,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.ivPayMethod = ivPayMethod;
    this.stvTitle = stvTitle;
    this.tvBtn1 = tvBtn1;
    this.tvDeposit = tvDeposit;
    this.tvJineLabel = tvJineLabel;
    this.tvPayMethod = tvPayMethod;
    this.tvRemainTime = tvRemainTime;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is still used to build layout
    // params for the root, and attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_pay_deposit, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDepositBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_pay_method;
      ImageView ivPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethod == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_jine_label;
      TextView tvJineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJineLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPayDepositBinding((LinearLayout) rootView, ivPayMethod, stvTitle, tvBtn1,
          tvDeposit, tvJineLabel, tvPayMethod, tvRemainTime, tvWalletBalance);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package-qualified name so the message names the missing view, e.g. a layout without
    // tv_deposit reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
