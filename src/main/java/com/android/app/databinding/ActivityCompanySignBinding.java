/*
 * Binds the views of the activity_company_sign layout to typed fields so callers can reach them
 * without repeating id lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor. Callers that already hold an inflated view can call bind directly. The
 * finished object only holds view references, and bind throws rather than return a partly filled
 * binding.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.form.SimpleImageFormView;
import com.velledor.terminal.R;

public final class ActivityCompanySignBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy: the same view that bind received, narrowed to ConstraintLayout,
   * and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked non-null because bind builds the object only
   * after each lookup has found its view.
   */
  @NonNull
  public final ConstraintLayout conAuthorization;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conLegalPerson;

  /**
   * These four fields are typed as the app's SimpleImageFormView, so the views at those ids must
   * be that class or a subclass, or the implicit cast in bind throws a ClassCastException.
   */
  @NonNull
  public final SimpleImageFormView ifvBusinessLicense;

  @NonNull
  public final SimpleImageFormView ifvLegalIdcardBack;

  @NonNull
  public final SimpleImageFormView ifvLegalIdcardFront;

  @NonNull
  public final SimpleImageFormView ifvPowerOfAttorney;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAuthorization;

  @NonNull
  public final LinearLayout llLegalPerson;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvAuthorizationDesc;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessLicenseDesc;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvLegalPersonDesc;

  @NonNull
  public final TextView tvNewCustomer;

  @NonNull
  public final TextView tvNewCustomerDesc;

  @NonNull
  public final TextView tvUploadAuthorization;

  @NonNull
  public final TextView tvUploadBusinessLicense;

  /**
   * Private so that instances come only from bind, which guarantees that no argument is null; the
   * arguments arrive in the same order as the fields are declared.
   */
  private ActivityCompanySignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAuthorization, @NonNull ConstraintLayout conBottom,
      @NonNull ConstraintLayout conLegalPerson, @NonNull SimpleImageFormView ifvBusinessLicense,
      @NonNull SimpleImageFormView ifvLegalIdcardBack,
      @NonNull SimpleImageFormView ifvLegalIdcardFront,
      @NonNull SimpleImageFormView ifvPowerOfAttorney, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llAuthorization,
      @NonNull LinearLayout llLegalPerson, @NonNull TextView sure,
      @NonNull TextView tvAuthorization, @NonNull TextView tvAuthorizationDesc,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvBusinessLicenseDesc,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvLegalPersonDesc,
      @NonNull TextView tvNewCustomer, @NonNull TextView tvNewCustomerDesc,
      @NonNull TextView tvUploadAuthorization, @NonNull TextView tvUploadBusinessLicense) {
    this.rootView = rootView;
    this.conAuthorization = conAuthorization;
    this.conBottom = conBottom;
    this.conLegalPerson = conLegalPerson;
    this.ifvBusinessLicense = ifvBusinessLicense;
    this.ifvLegalIdcardBack = ifvLegalIdcardBack;
    this.ifvLegalIdcardFront = ifvLegalIdcardFront;
    this.ifvPowerOfAttorney = ifvPowerOfAttorney;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llAuthorization = llAuthorization;
    this.llLegalPerson = llLegalPerson;
    this.sure = sure;
    this.tvAuthorization = tvAuthorization;
    this.tvAuthorizationDesc = tvAuthorizationDesc;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicenseDesc = tvBusinessLicenseDesc;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLegalPersonDesc = tvLegalPersonDesc;
    this.tvNewCustomer = tvNewCustomer;
    this.tvNewCustomerDesc = tvNewCustomerDesc;
    this.tvUploadAuthorization = tvUploadAuthorization;
    this.tvUploadBusinessLicense = tvUploadBusinessLicense;
  }

  /**
   * Returns the view passed to bind; on the inflate paths this is the newly loaded layout root,
   * whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the layout root are
   * not applied and the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityCompanySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used directly to
   * add the root view.
   */
  @NonNull
  public static ActivityCompanySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root and not the
    // parent; attaching, if wanted, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_company_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is still reported when the root is already
    // in the parent, and the exception does not undo addView.
    return bind(root);
  }

  /**
   * Fails fast instead of returning null. The first required id that cannot be found under
   * rootView stops the lookups. For example, if tv_legal_person were absent, the checks from
   * con_authorization through tv_business_license_desc would pass, and tv_legal_person would end
   * the block.
   */
  @NonNull
  public static ActivityCompanySignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup a single exit: break skips the remaining
    // lookups and the return, and control falls to the error code below with id still set to the
    // failing value.
    missingId: {
      id = R.id.con_authorization;
      ConstraintLayout conAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (conAuthorization == null) {
        break missingId;
      }

      id = R.id.con_bottom;
      ConstraintLayout conBottom = ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.con_legal_person;
      ConstraintLayout conLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (conLegalPerson == null) {
        break missingId;
      }

      id = R.id.ifv_business_license;
      SimpleImageFormView ifvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ifvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ifv_legal_idcard_back;
      SimpleImageFormView ifvLegalIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (ifvLegalIdcardBack == null) {
        break missingId;
      }

      id = R.id.ifv_legal_idcard_front;
      SimpleImageFormView ifvLegalIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (ifvLegalIdcardFront == null) {
        break missingId;
      }

      id = R.id.ifv_power_of_attorney;
      SimpleImageFormView ifvPowerOfAttorney = ViewBindings.findChildViewById(rootView, id);
      if (ifvPowerOfAttorney == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_authorization;
      LinearLayout llAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorization == null) {
        break missingId;
      }

      id = R.id.ll_legal_person;
      LinearLayout llLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPerson == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_authorization;
      TextView tvAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_authorization_desc;
      TextView tvAuthorizationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizationDesc == null) {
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

      id = R.id.tv_legal_person;
      TextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_desc;
      TextView tvLegalPersonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_customer;
      TextView tvNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomer == null) {
        break missingId;
      }

      id = R.id.tv_new_customer_desc;
      TextView tvNewCustomerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomerDesc == null) {
        break missingId;
      }

      id = R.id.tv_upload_authorization;
      TextView tvUploadAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_upload_business_license;
      TextView tvUploadBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBusinessLicense == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException even
      // though every child was found.
      return new ActivityCompanySignBinding((ConstraintLayout) rootView, conAuthorization,
          conBottom, conLegalPerson, ifvBusinessLicense, ifvLegalIdcardBack, ifvLegalIdcardFront,
          ifvPowerOfAttorney, ivBack, ivClose, llAuthorization, llLegalPerson, sure,
          tvAuthorization, tvAuthorizationDesc, tvBusinessLicense, tvBusinessLicenseDesc,
          tvLegalPerson, tvLegalPersonDesc, tvNewCustomer, tvNewCustomerDesc,
          tvUploadAuthorization, tvUploadBusinessLicense);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a required view is missing, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
