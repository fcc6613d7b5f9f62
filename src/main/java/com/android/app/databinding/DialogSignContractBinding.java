/*
 * Exposes the dialog_sign_contract layout as one object with a FrameLayout root and ten TextView
 * fields. bind checks the ten IDs one after another and constructs the binding only after all are
 * present, so the fields are never null. inflate is a convenience that inflates
 * dialog_sign_contract first and then calls bind. No field is reassigned after construction.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class DialogSignContractBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSignMoney;

  @NonNull
  public final TextView tvSignName;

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
  public final TextView tvThNum;

  @NonNull
  public final TextView tvThTime;

  private DialogSignContractBinding(@NonNull FrameLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvSignMoney, @NonNull TextView tvSignName, @NonNull TextView tvThAddress,
      @NonNull TextView tvThDanJia, @NonNull TextView tvThDingjin,
      @NonNull TextView tvThDingjinRatio, @NonNull TextView tvThHeji, @NonNull TextView tvThNum,
      @NonNull TextView tvThTime) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvSignMoney = tvSignMoney;
    this.tvSignName = tvSignName;
    this.tvThAddress = tvThAddress;
    this.tvThDanJia = tvThDanJia;
    this.tvThDingjin = tvThDingjin;
    this.tvThDingjinRatio = tvThDingjinRatio;
    this.tvThHeji = tvThHeji;
    this.tvThNum = tvThNum;
    this.tvThTime = tvThTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent, which bind would then search and cast
    // to FrameLayout. Passing false and attaching separately keeps bind working on the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_sign_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignContractBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups follow the order of the fields. When more than one view is absent, only the
    // first in that order is reported; for example, if tv_th_num and tv_th_time are both missing,
    // the message names tv_th_num.
    missingId: {
      id = R.id.tv_confirm;
      // An empty root has nothing to find, so it fails at this first lookup with tv_confirm in the
      // message.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sign_money;
      TextView tvSignMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSignMoney == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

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

      id = R.id.tv_th_num;
      TextView tvThNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThNum == null) {
        break missingId;
      }

      id = R.id.tv_th_time;
      TextView tvThTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThTime == null) {
        break missingId;
      }

      // All ten references are passed in field order, and the constructor stores them as given
      // without further checks.
      return new DialogSignContractBinding((FrameLayout) rootView, tvConfirm, tvSignMoney,
          tvSignName, tvThAddress, tvThDanJia, tvThDingjin, tvThDingjinRatio, tvThHeji, tvThNum,
          tvThTime);
    }
    // id still holds the R.id constant of the view that caused the break, so the message names
    // that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
