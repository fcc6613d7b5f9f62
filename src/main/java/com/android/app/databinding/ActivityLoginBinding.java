/*
 * Wraps the login screen layout: inflate turns the activity_login resource into views, and bind
 * searches that tree for sixteen required child views by id, keeping each in a public final field.
 * Both inflate overloads end in bind, and the constructor is private, so every instance comes from
 * a tree where all sixteen views were found. getRoot returns the outer RelativeLayout; no field is
 * reassigned after construction.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Handed out only through getRoot; the public fields below are all descendants found under it,
   * never the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final EditText laEtAccount;

  @NonNull
  public final EditText laEtSmsCode;

  @NonNull
  public final ImageView laIvCheck;

  @NonNull
  public final LinearLayout laLlCheckPermission;

  @NonNull
  public final LinearLayout laLlSmsCode;

  @NonNull
  public final TextView laTvCheckYxzc;

  @NonNull
  public final TextView laTvLogin;

  @NonNull
  public final TextView laTvSendSms;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llThirdParty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View view2;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivBack, @NonNull ImageView ivWxLogin,
      @NonNull EditText laEtAccount, @NonNull EditText laEtSmsCode, @NonNull ImageView laIvCheck,
      @NonNull LinearLayout laLlCheckPermission, @NonNull LinearLayout laLlSmsCode,
      @NonNull TextView laTvCheckYxzc, @NonNull TextView laTvLogin, @NonNull TextView laTvSendSms,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llThirdParty,
      @NonNull LinearLayout llTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivWxLogin = ivWxLogin;
    this.laEtAccount = laEtAccount;
    this.laEtSmsCode = laEtSmsCode;
    this.laIvCheck = laIvCheck;
    this.laLlCheckPermission = laLlCheckPermission;
    this.laLlSmsCode = laLlSmsCode;
    this.laTvCheckYxzc = laTvCheckYxzc;
    this.laTvLogin = laTvLogin;
    this.laTvSendSms = laTvSendSms;
    this.llPhone = llPhone;
    this.llThirdParty = llThirdParty;
    this.llTitle = llTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_width and layout_height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if iv_1 is present
      // but iv_2 is not, id is left as R.id.iv_2, the block is left, and nothing after it is
      // searched.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.la_et_account;
      EditText laEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (laEtAccount == null) {
        break missingId;
      }

      id = R.id.la_et_sms_code;
      EditText laEtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (laEtSmsCode == null) {
        break missingId;
      }

      id = R.id.la_iv_check;
      ImageView laIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (laIvCheck == null) {
        break missingId;
      }

      id = R.id.la_ll_check_permission;
      LinearLayout laLlCheckPermission = ViewBindings.findChildViewById(rootView, id);
      if (laLlCheckPermission == null) {
        break missingId;
      }

      id = R.id.la_ll_sms_code;
      LinearLayout laLlSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (laLlSmsCode == null) {
        break missingId;
      }

      id = R.id.la_tv_check_yxzc;
      TextView laTvCheckYxzc = ViewBindings.findChildViewById(rootView, id);
      if (laTvCheckYxzc == null) {
        break missingId;
      }

      id = R.id.la_tv_login;
      TextView laTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (laTvLogin == null) {
        break missingId;
      }

      id = R.id.la_tv_send_sms;
      TextView laTvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (laTvSendSms == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_thirdParty;
      LinearLayout llThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (llThirdParty == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout; any other root type throws
      // ClassCastException here even when all sixteen children were found.
      return new ActivityLoginBinding((RelativeLayout) rootView, iv1, iv2, ivBack, ivWxLogin,
          laEtAccount, laEtSmsCode, laIvCheck, laLlCheckPermission, laLlSmsCode, laTvCheckYxzc,
          laTvLogin, laTvSendSms, llPhone, llThirdParty, llTitle, view2);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message, so
    // the iv_2 case above yields a name ending in id/iv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
