/*
 * Binds the activity_company_setup_wallet layout to an object exposing its root and twenty-four
 * child views, including two EditText fields, two RadioButton fields with a RadioGroup, three
 * image views, a nested ConstraintLayout and a plain View. Either inflate overload builds the tree
 * from that layout and passes its root to bind, which can also be called on a root created
 * elsewhere. bind resolves each child by id in the constructor's parameter order and only then
 * calls the private constructor, so every public field is non-null in any instance. A missing
 * child makes bind throw a NullPointerException naming that id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanySetupWalletBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found inside the root by id; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordRe;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivPingan;

  @NonNull
  public final LinearLayout llVerifySuccess;

  /**
   * rbCompanyName and rbLegalName are stored as fields of their own beside rgWalletType; bind only
   * checks that each id resolves, not how the views are nested.
   */
  @NonNull
  public final RadioButton rbCompanyName;

  @NonNull
  public final RadioButton rbLegalName;

  @NonNull
  public final RadioGroup rgWalletType;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessLicenseDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordRe;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvVerifySuccess;

  @NonNull
  public final TextView tvWalletType;

  @NonNull
  public final TextView tvWalletTypeDesc;

  /**
   * Typed as plain View, so any view class under v_password_split satisfies bind, whereas the
   * other fields need a view assignable to their declared type or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final View vPasswordSplit;

  /**
   * Called only from bind with all twenty-four children already checked non-null; it just stores
   * references and does no lookup of its own.
   */
  private ActivityCompanySetupWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBottom, @NonNull EditText etPassword,
      @NonNull EditText etPasswordRe, @NonNull ImageView ivAgree,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivPingan,
      @NonNull LinearLayout llVerifySuccess, @NonNull RadioButton rbCompanyName,
      @NonNull RadioButton rbLegalName, @NonNull RadioGroup rgWalletType, @NonNull TextView sure,
      @NonNull TextView tvAgree, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvBusinessLicenseDesc, @NonNull TextView tvName,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordRe, @NonNull TextView tvSign,
      @NonNull TextView tvSignDesc, @NonNull TextView tvTypeLabel,
      @NonNull TextView tvVerifySuccess, @NonNull TextView tvWalletType,
      @NonNull TextView tvWalletTypeDesc, @NonNull View vPasswordSplit) {
    this.rootView = rootView;
    this.conBottom = conBottom;
    this.etPassword = etPassword;
    this.etPasswordRe = etPasswordRe;
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.ivPingan = ivPingan;
    this.llVerifySuccess = llVerifySuccess;
    this.rbCompanyName = rbCompanyName;
    this.rbLegalName = rbLegalName;
    this.rgWalletType = rgWalletType;
    this.sure = sure;
    this.tvAgree = tvAgree;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicenseDesc = tvBusinessLicenseDesc;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPasswordRe = tvPasswordRe;
    this.tvSign = tvSign;
    this.tvSignDesc = tvSignDesc;
    this.tvTypeLabel = tvTypeLabel;
    this.tvVerifySuccess = tvVerifySuccess;
    this.tvWalletType = tvWalletType;
    this.tvWalletTypeDesc = tvWalletTypeDesc;
    this.vPasswordSplit = vPasswordSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySetupWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySetupWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent while inflate
    // still returns the layout root for bind; the manual addView therefore needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_setup_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySetupWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any of the twenty-four checks leaves this block with id naming the failed
    // lookup; the return at its end is reached only when no check breaks.
    missingId: {
      id = R.id.con_bottom;
      // findChildViewById returns null when no view under rootView carries this id, and a null
      // result is the only thing that triggers a break here.
      ConstraintLayout conBottom = ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_re;
      EditText etPasswordRe = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRe == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // ivClose is declared as AppCompatImageView while ivAgree and ivPingan are ImageView, so the
      // view under iv_close must be that subclass for the assignment to succeed.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pingan;
      ImageView ivPingan = ViewBindings.findChildViewById(rootView, id);
      if (ivPingan == null) {
        break missingId;
      }

      id = R.id.ll_verify_success;
      LinearLayout llVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llVerifySuccess == null) {
        break missingId;
      }

      id = R.id.rb_company_name;
      RadioButton rbCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rbCompanyName == null) {
        break missingId;
      }

      id = R.id.rb_legal_name;
      RadioButton rbLegalName = ViewBindings.findChildViewById(rootView, id);
      if (rbLegalName == null) {
        break missingId;
      }

      id = R.id.rg_wallet_type;
      RadioGroup rgWalletType = ViewBindings.findChildViewById(rootView, id);
      if (rgWalletType == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_business_license_desc;
      TextView tvBusinessLicenseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicenseDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_re;
      TextView tvPasswordRe = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRe == null) {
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

      id = R.id.tv_type_label;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_verify_success;
      TextView tvVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifySuccess == null) {
        break missingId;
      }

      id = R.id.tv_wallet_type;
      TextView tvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletType == null) {
        break missingId;
      }

      id = R.id.tv_wallet_type_desc;
      TextView tvWalletTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTypeDesc == null) {
        break missingId;
      }

      id = R.id.v_password_split;
      View vPasswordSplit = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordSplit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityCompanySetupWalletBinding((ConstraintLayout) rootView, conBottom,
          etPassword, etPasswordRe, ivAgree, ivClose, ivPingan, llVerifySuccess, rbCompanyName,
          rbLegalName, rgWalletType, sure, tvAgree, tvBusinessLicense, tvBusinessLicenseDesc, tvName,
          tvPassword, tvPasswordRe, tvSign, tvSignDesc, tvTypeLabel, tvVerifySuccess, tvWalletType,
          tvWalletTypeDesc, vPasswordSplit);
    }
    // For example, if every lookup up to rb_legal_name succeeds but rg_wallet_type fails, the
    // message names rg_wallet_type and later ids such as sure are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
