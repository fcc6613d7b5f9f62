/*
 * Binds the activity_company_setup_shop layout to an object exposing its root and fifteen child
 * views, among them two SimpleTextFormView fields, one SimpleImageFormView, five EditText fields,
 * two LinearLayout fields and four TextView fields. inflate builds the tree from the layout
 * resource and hands the root to bind. bind finds each child by id, in the same order as the
 * constructor parameters, and builds the instance only when every lookup succeeds. Callers read
 * the public final fields directly; they are assigned once and never change.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.app.widget.form.SimpleImageFormView;
import com.android.app.widget.form.SimpleTextFormView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanySetupShopBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind stores it only after the ConstraintLayout cast
   * succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleImageFormView ifvTypeFile;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llVerifySuccess;

  @NonNull
  public final TextView sure;

  @NonNull
  public final SimpleTextFormView tfvCompanyRegion;

  @NonNull
  public final SimpleTextFormView tfvUserType;

  /**
   * This and the next four fields are EditText, unlike the TextView fields sharing the tv prefix;
   * a view of another type under one of these ids makes bind throw ClassCastException at the
   * assignment instead of the missing-view NullPointerException.
   */
  @NonNull
  public final EditText tvBusinessPhone;

  @NonNull
  public final EditText tvLegalPhone;

  @NonNull
  public final EditText tvMail;

  @NonNull
  public final EditText tvManager;

  @NonNull
  public final EditText tvManagerPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final TextView tvVerifySuccess;

  private ActivityCompanySetupShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleImageFormView ifvTypeFile, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llVerifySuccess, @NonNull TextView sure,
      @NonNull SimpleTextFormView tfvCompanyRegion, @NonNull SimpleTextFormView tfvUserType,
      @NonNull EditText tvBusinessPhone, @NonNull EditText tvLegalPhone, @NonNull EditText tvMail,
      @NonNull EditText tvManager, @NonNull EditText tvManagerPhone, @NonNull TextView tvSign,
      @NonNull TextView tvSignDesc, @NonNull TextView tvVerifySuccess) {
    this.rootView = rootView;
    this.ifvTypeFile = ifvTypeFile;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llVerifySuccess = llVerifySuccess;
    this.sure = sure;
    this.tfvCompanyRegion = tfvCompanyRegion;
    this.tfvUserType = tfvUserType;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvLegalPhone = tvLegalPhone;
    this.tvMail = tvMail;
    this.tvManager = tvManager;
    this.tvManagerPhone = tvManagerPhone;
    this.tvSign = tvSign;
    this.tvSignDesc = tvSignDesc;
    this.tvVerifySuccess = tvVerifySuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySetupShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySetupShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout parameters, while
    // inflate returns the layout root itself for bind; the manual addView then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_setup_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySetupShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for all fifteen failure checks: a break skips the return
    // and falls through to the error path with id still set to the failing lookup.
    missingId: {
      id = R.id.ifv_type_file;
      SimpleImageFormView ifvTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (ifvTypeFile == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_verify_success;
      LinearLayout llVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llVerifySuccess == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tfv_company_region;
      SimpleTextFormView tfvCompanyRegion = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyRegion == null) {
        break missingId;
      }

      id = R.id.tfv_user_type;
      SimpleTextFormView tfvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tfvUserType == null) {
        break missingId;
      }

      id = R.id.tv_business_phone;
      EditText tvBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tv_legal_phone;
      EditText tvLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPhone == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      EditText tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      EditText tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_manager_phone;
      EditText tvManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView tvSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc == null) {
        break missingId;
      }

      id = R.id.tv_verify_success;
      TextView tvVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifySuccess == null) {
        break missingId;
      }

      // Reached only when no check broke out; the cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityCompanySetupShopBinding((ConstraintLayout) rootView, ifvTypeFile, ivClose,
          llBottom, llVerifySuccess, sure, tfvCompanyRegion, tfvUserType, tvBusinessPhone,
          tvLegalPhone, tvMail, tvManager, tvManagerPhone, tvSign, tvSignDesc, tvVerifySuccess);
    }
    // For example, if ifv_type_file and iv_close are found but ll_bottom is not, id is
    // R.id.ll_bottom and getResourceName yields a name ending in id/ll_bottom for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
