/*
 * Gives typed access to the seven required children of the activity_forget_pay_pwd layout: three
 * EditText inputs, a title view and three TextViews. Both inflate methods end in bind, which may
 * also receive a root inflated elsewhere; bind checks the children in a fixed order and builds an
 * instance only when all are found, and the root must be a LinearLayout.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityForgetPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendSms;

  /**
   * Private, so bind is the only way in and every view it passes has already passed a null check.
   */
  private ActivityForgetPayPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull EditText etSmsCode,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvPhone,
      @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etSmsCode = etSmsCode;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvPhone = tvPhone;
    this.tvSendSms = tvSendSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container, while false defers attaching
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_forget_pay_pwd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPayPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, on break, it names the first missing view. Example: if
    // et_pwd and et_pwd_again are found but et_sms_code is not, the message ends in id/et_sms_code
    // and the four later IDs are never checked.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityForgetPayPwdBinding((LinearLayout) rootView, etPwd, etPwdAgain, etSmsCode,
          stvTitle, tvAction, tvPhone, tvSendSms);
    }
    // getResourceName turns the numeric ID into package:type/entry form so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
