/*
 * Holds typed references to the 24 child views of the activity_personal_setup_shop layout, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind looks up each required child by ID in a fixed order, then either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. The root and
 * every field are final and set once, so a binding always refers to the exact view tree it was
 * bound to; a newly inflated tree needs a new binding.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.form.SimpleImageFormView;
import com.android.app.widget.form.SimpleTextFormView;
import com.velledor.terminal.R;

public final class ActivityPersonalSetupShopBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Typed as ConstraintLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordRe;

  @NonNull
  public final SimpleImageFormView ifvTypeFile;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivPingan;

  @NonNull
  public final TextView sure;

  @NonNull
  public final SimpleTextFormView tfvCompanyRegion;

  @NonNull
  public final SimpleTextFormView tfvUserType;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessLicenseDesc;

  @NonNull
  public final TextView tvIdcard;

  /**
   * Declared as EditText, so this field and the two after it can be read and edited like the et
   * fields; the tv prefix does not make them plain TextViews.
   */
  @NonNull
  public final EditText tvMail;

  @NonNull
  public final EditText tvManager;

  @NonNull
  public final EditText tvManagerPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordRe;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDesc;

  /**
   * Typed as plain View, so bind stores it without a cast and callers get no widget-specific
   * methods from it.
   */
  @NonNull
  public final View vPasswordSplit;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here. Arguments
   * must follow the field order exactly: many share a type, and swapping two would still compile.
   */
  private ActivityPersonalSetupShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBottom, @NonNull EditText etPassword,
      @NonNull EditText etPasswordRe, @NonNull SimpleImageFormView ifvTypeFile,
      @NonNull ImageView ivAgree, @NonNull AppCompatImageView ivClose, @NonNull ImageView ivPingan,
      @NonNull TextView sure, @NonNull SimpleTextFormView tfvCompanyRegion,
      @NonNull SimpleTextFormView tfvUserType, @NonNull TextView tvAgree,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvBusinessLicenseDesc,
      @NonNull TextView tvIdcard, @NonNull EditText tvMail, @NonNull EditText tvManager,
      @NonNull EditText tvManagerPhone, @NonNull TextView tvName, @NonNull TextView tvPassword,
      @NonNull TextView tvPasswordRe, @NonNull TextView tvPhone, @NonNull TextView tvSign,
      @NonNull TextView tvSignDesc, @NonNull View vPasswordSplit) {
    this.rootView = rootView;
    this.conBottom = conBottom;
    this.etPassword = etPassword;
    this.etPasswordRe = etPasswordRe;
    this.ifvTypeFile = ifvTypeFile;
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.ivPingan = ivPingan;
    this.sure = sure;
    this.tfvCompanyRegion = tfvCompanyRegion;
    this.tfvUserType = tfvUserType;
    this.tvAgree = tvAgree;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicenseDesc = tvBusinessLicenseDesc;
    this.tvIdcard = tvIdcard;
    this.tvMail = tvMail;
    this.tvManager = tvManager;
    this.tvManagerPhone = tvManagerPhone;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPasswordRe = tvPasswordRe;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvSignDesc = tvSignDesc;
    this.vPasswordSplit = vPasswordSplit;
  }

  /**
   * Returns the same ConstraintLayout instance on every call, the one that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPersonalSetupShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityPersonalSetupShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies layout params. Attaching happens separately
    // below, so the view handed to bind is the inflated layout itself and not parent.
    View root = inflater.inflate(R.layout.activity_personal_setup_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing, bind throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include every required ID. The root is cast to
   * ConstraintLayout only after all children are found, so a root of another class fails with
   * ClassCastException at the very end.
   */
  @NonNull
  public static ActivityPersonalSetupShopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds the ID of the first view
    // that was not found.
    int id;
    // A break out of this labelled block skips the return and falls to the error path. The lookup
    // order decides which ID gets reported: if both con_bottom and sure are absent, only
    // con_bottom is named.
    missingId: {
      id = R.id.con_bottom;
      // If a view has this ID but is of another class, the cast throws ClassCastException instead
      // of taking the missing-ID path; the same holds for every cast lookup below.
      ConstraintLayout conBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_re;
      EditText etPasswordRe = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRe == null) {
        break missingId;
      }

      id = R.id.ifv_type_file;
      SimpleImageFormView ifvTypeFile = (SimpleImageFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvTypeFile == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pingan;
      ImageView ivPingan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPingan == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tfv_company_region;
      SimpleTextFormView tfvCompanyRegion = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyRegion == null) {
        break missingId;
      }

      id = R.id.tfv_user_type;
      SimpleTextFormView tfvUserType = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvUserType == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_business_license_desc;
      TextView tvBusinessLicenseDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicenseDesc == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      EditText tvMail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      EditText tvManager = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_manager_phone;
      EditText tvManagerPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_re;
      TextView tvPasswordRe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRe == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView tvSignDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc == null) {
        break missingId;
      }

      id = R.id.v_password_split;
      // No cast, because the field type is View: any view class with this ID is accepted.
      View vPasswordSplit = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordSplit == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view; the cast of rootView is the one check
      // still left.
      return new ActivityPersonalSetupShopBinding((ConstraintLayout) rootView, conBottom,
          etPassword, etPasswordRe, ifvTypeFile, ivAgree, ivClose, ivPingan, sure, tfvCompanyRegion,
          tfvUserType, tvAgree, tvBusinessLicense, tvBusinessLicenseDesc, tvIdcard, tvMail,
          tvManager, tvManagerPhone, tvName, tvPassword, tvPasswordRe, tvPhone, tvSign, tvSignDesc,
          vPasswordSplit);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, of the form
    // package:id/tv_sign, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with that name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
