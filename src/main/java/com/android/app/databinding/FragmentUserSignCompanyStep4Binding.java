/*
 * Holds typed references to the eighteen child views of the fragment_user_sign_company_step4
 * layout, so callers reach its edit fields, labels, two inner LinearLayouts and one ImageView
 * without repeated id lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves every required child by id and only then calls the private constructor, so a
 * binding exists only when all eighteen children were found. The fields are final and never change
 * after construction.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class FragmentUserSignCompanyStep4Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type ends in a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public child field is final and non-null because bind passes only views it has already
   * checked. Code that changes these views, such as their text or visibility, acts on the live
   * tree under rootView.
   */
  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etJbPersonCard;

  @NonNull
  public final EditText etJbPersonName;

  @NonNull
  public final EditText etJbPersonPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final EditText etVerifyMoney;

  @NonNull
  public final LinearLayout llJbPerson;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final ImageView stfvIvArrow;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvJbPerson;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPaAgreement;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyInfo;

  /**
   * Private, so bind is the only way to create an instance; it only stores references and does no
   * lookup or checking of its own.
   */
  private FragmentUserSignCompanyStep4Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCode, @NonNull EditText etJbPersonCard,
      @NonNull EditText etJbPersonName, @NonNull EditText etJbPersonPhone,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull EditText etVerifyMoney,
      @NonNull LinearLayout llJbPerson, @NonNull LinearLayout llVerify,
      @NonNull ImageView stfvIvArrow, @NonNull TextView tvAction, @NonNull TextView tvBankName,
      @NonNull TextView tvCodeValue, @NonNull TextView tvJbPerson, @NonNull TextView tvNameValue,
      @NonNull TextView tvPaAgreement, @NonNull TextView tvVerify, @NonNull TextView tvVerifyInfo) {
    this.rootView = rootView;
    this.etBankCode = etBankCode;
    this.etJbPersonCard = etJbPersonCard;
    this.etJbPersonName = etJbPersonName;
    this.etJbPersonPhone = etJbPersonPhone;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.etVerifyMoney = etVerifyMoney;
    this.llJbPerson = llJbPerson;
    this.llVerify = llVerify;
    this.stfvIvArrow = stfvIvArrow;
    this.tvAction = tvAction;
    this.tvBankName = tvBankName;
    this.tvCodeValue = tvCodeValue;
    this.tvJbPerson = tvJbPerson;
    this.tvNameValue = tvNameValue;
    this.tvPaAgreement = tvPaAgreement;
    this.tvVerify = tvVerify;
    this.tvVerifyInfo = tvVerifyInfo;
  }

  /**
   * Satisfies ViewBinding by returning the exact view bind received, so whatever container it is
   * added to holds this same tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root from, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static FragmentUserSignCompanyStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
   * that parent while attachment is left to the explicit addView below.
   */
  @NonNull
  public static FragmentUserSignCompanyStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_sign_company_step4, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSignCompanyStep4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Any break jumps past the return to the error code after the block, with id still holding the
    // id whose lookup failed.
    missingId: {
      // Ids are tried in the order listed. For example, if et_phone is absent, the four lookups
      // before it succeed, id is left at R.id.et_phone, and the thrown message names that
      // resource.
      id = R.id.et_bank_code;
      EditText etBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCode == null) {
        break missingId;
      }

      id = R.id.et_jb_person_card;
      EditText etJbPersonCard = ViewBindings.findChildViewById(rootView, id);
      if (etJbPersonCard == null) {
        break missingId;
      }

      id = R.id.et_jb_person_name;
      EditText etJbPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etJbPersonName == null) {
        break missingId;
      }

      id = R.id.et_jb_person_phone;
      EditText etJbPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (etJbPersonPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_verify_money;
      EditText etVerifyMoney = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyMoney == null) {
        break missingId;
      }

      id = R.id.ll_jb_person;
      LinearLayout llJbPerson = ViewBindings.findChildViewById(rootView, id);
      if (llJbPerson == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.stfv_iv_arrow;
      ImageView stfvIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (stfvIvArrow == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_code_value;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_jb_person;
      TextView tvJbPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvJbPerson == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_pa_agreement;
      TextView tvPaAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPaAgreement == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_info;
      TextView tvVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInfo == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null, so the root cast runs last and a
      // missing child is always reported before a wrong root type.
      return new FragmentUserSignCompanyStep4Binding((LinearLayout) rootView, etBankCode,
          etJbPersonCard, etJbPersonName, etJbPersonPhone, etPhone, etVerifyCode, etVerifyMoney,
          llJbPerson, llVerify, stfvIvArrow, tvAction, tvBankName, tvCodeValue, tvJbPerson,
          tvNameValue, tvPaAgreement, tvVerify, tvVerifyInfo);
    }
    // Converts the numeric id into its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
