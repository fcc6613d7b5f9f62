/*
 * Binds the children of the inflated R.layout.activity_apply_invoice tree to typed, final fields,
 * so callers can reach each view without repeating lookups. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which resolves 31 child ids in a fixed order and hands them to the private constructor.
 * The root must be a LinearLayout. If any id cannot be found, bind throws instead of returning a
 * partly filled binding.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * Holds the root plus one reference per required child view. The constructor is private, so
 * instances come only from bind, and bind checks each reference for null first.
 */
@SuppressWarnings("all")
public final class ActivityApplyInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields are found by et_company_code, et_company_name, et_personal_code and
   * et_personal_name. Like every child field here, they are set once and never reassigned.
   */
  @NonNull
  public final EditText etCompanyCode;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etPersonalCode;

  @NonNull
  public final EditText etPersonalName;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final ImageView ivApplyTypeElectronic;

  @NonNull
  public final ImageView ivApplyTypePaper;

  @NonNull
  public final ImageView ivHeaderTypeCompany;

  @NonNull
  public final ImageView ivHeaderTypePersonal;

  @NonNull
  public final ImageView ivInvoiceTypeSimple;

  @NonNull
  public final ImageView ivInvoiceTypeSpecial;

  @NonNull
  public final LinearLayout llAddressSelect;

  @NonNull
  public final LinearLayout llApplyTypeElectronic;

  @NonNull
  public final LinearLayout llApplyTypePaper;

  @NonNull
  public final LinearLayout llHeaderTypeCompany;

  @NonNull
  public final LinearLayout llHeaderTypePersonal;

  @NonNull
  public final LinearLayout llInputCompanyCode;

  @NonNull
  public final LinearLayout llInputCompanyName;

  @NonNull
  public final LinearLayout llInputPersonalCode;

  @NonNull
  public final LinearLayout llInputPersonalName;

  @NonNull
  public final LinearLayout llInvoiceTypeSimple;

  @NonNull
  public final LinearLayout llInvoiceTypeSpecial;

  @NonNull
  public final LinearLayout llSelectHeaderCompany;

  @NonNull
  public final LinearLayout llSelectHeaderPersonal;

  /**
   * SimpleTitleView comes from the basecore widget package. If the view with id stv_title is of
   * another type, the assignment in bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAddressPersonName;

  @NonNull
  public final TextView tvAddressPersonPhone;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvMoney;

  /**
   * Does no checking of its own: it relies on bind having already rejected null for every argument
   * and cast the root.
   */
  private ActivityApplyInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etCompanyCode,
      @NonNull EditText etCompanyName, @NonNull EditText etPersonalCode,
      @NonNull EditText etPersonalName, @NonNull FrameLayout flAddress,
      @NonNull ImageView ivApplyTypeElectronic, @NonNull ImageView ivApplyTypePaper,
      @NonNull ImageView ivHeaderTypeCompany, @NonNull ImageView ivHeaderTypePersonal,
      @NonNull ImageView ivInvoiceTypeSimple, @NonNull ImageView ivInvoiceTypeSpecial,
      @NonNull LinearLayout llAddressSelect, @NonNull LinearLayout llApplyTypeElectronic,
      @NonNull LinearLayout llApplyTypePaper, @NonNull LinearLayout llHeaderTypeCompany,
      @NonNull LinearLayout llHeaderTypePersonal, @NonNull LinearLayout llInputCompanyCode,
      @NonNull LinearLayout llInputCompanyName, @NonNull LinearLayout llInputPersonalCode,
      @NonNull LinearLayout llInputPersonalName, @NonNull LinearLayout llInvoiceTypeSimple,
      @NonNull LinearLayout llInvoiceTypeSpecial, @NonNull LinearLayout llSelectHeaderCompany,
      @NonNull LinearLayout llSelectHeaderPersonal, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvAddressContent,
      @NonNull TextView tvAddressPersonName, @NonNull TextView tvAddressPersonPhone,
      @NonNull TextView tvInvoiceInfo, @NonNull TextView tvMoney) {
    // The assignments are independent, so their order carries no meaning.
    this.rootView = rootView;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyName = etCompanyName;
    this.etPersonalCode = etPersonalCode;
    this.etPersonalName = etPersonalName;
    this.flAddress = flAddress;
    this.ivApplyTypeElectronic = ivApplyTypeElectronic;
    this.ivApplyTypePaper = ivApplyTypePaper;
    this.ivHeaderTypeCompany = ivHeaderTypeCompany;
    this.ivHeaderTypePersonal = ivHeaderTypePersonal;
    this.ivInvoiceTypeSimple = ivInvoiceTypeSimple;
    this.ivInvoiceTypeSpecial = ivInvoiceTypeSpecial;
    this.llAddressSelect = llAddressSelect;
    this.llApplyTypeElectronic = llApplyTypeElectronic;
    this.llApplyTypePaper = llApplyTypePaper;
    this.llHeaderTypeCompany = llHeaderTypeCompany;
    this.llHeaderTypePersonal = llHeaderTypePersonal;
    this.llInputCompanyCode = llInputCompanyCode;
    this.llInputCompanyName = llInputCompanyName;
    this.llInputPersonalCode = llInputPersonalCode;
    this.llInputPersonalName = llInputPersonalName;
    this.llInvoiceTypeSimple = llInvoiceTypeSimple;
    this.llInvoiceTypeSpecial = llInvoiceTypeSpecial;
    this.llSelectHeaderCompany = llSelectHeaderCompany;
    this.llSelectHeaderPersonal = llSelectHeaderPersonal;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressPersonName = tvAddressPersonName;
    this.tvAddressPersonPhone = tvAddressPersonPhone;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind, satisfying the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is not attached anywhere, and with no parent its
    // XML layout params are not applied, so the caller must add it to a window or container, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater returns the
    // parent instead of the layout root when attachToRoot is true, and bind needs the layout root.
    // Passing parent still lets its layout params be generated for the root.
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding rooted at the inflated layout while still
      // placing it in the parent as its last child.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a binding from inflate and one from bind on the same
    // tree are built identically.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the LinearLayout root of this layout. The cast to LinearLayout
   * happens only after all 31 lookups succeed, so a root of the wrong type fails with
   * ClassCastException at the end, not with the missing-view message.
   */
  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block.
    int id;
    // The variable id is updated before each lookup, so after a break it still holds the id that
    // failed. That id is what the error path below turns into a name.
    missingId: {
      // The lookup order decides which id is reported. If both et_company_code and tv_money are
      // absent, only et_company_code appears in the message, because the block is left at the
      // first null.
      id = R.id.et_company_code;
      // Returns null when no view with this id exists under rootView. That null is the only signal
      // used to detect a missing child.
      EditText etCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyCode == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_personal_code;
      EditText etPersonalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalCode == null) {
        break missingId;
      }

      id = R.id.et_personal_name;
      EditText etPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalName == null) {
        break missingId;
      }

      // A FrameLayout is expected here. Any lookup whose view has another class fails on
      // assignment rather than on the null check.
      id = R.id.fl_address;
      FrameLayout flAddress = ViewBindings.findChildViewById(rootView, id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.iv_apply_type_electronic;
      ImageView ivApplyTypeElectronic = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyTypeElectronic == null) {
        break missingId;
      }

      id = R.id.iv_apply_type_paper;
      ImageView ivApplyTypePaper = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyTypePaper == null) {
        break missingId;
      }

      id = R.id.iv_header_type_company;
      ImageView ivHeaderTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTypeCompany == null) {
        break missingId;
      }

      id = R.id.iv_header_type_personal;
      ImageView ivHeaderTypePersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTypePersonal == null) {
        break missingId;
      }

      id = R.id.iv_invoice_type_simple;
      ImageView ivInvoiceTypeSimple = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceTypeSimple == null) {
        break missingId;
      }

      id = R.id.iv_invoice_type_special;
      ImageView ivInvoiceTypeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceTypeSpecial == null) {
        break missingId;
      }

      // Thirteen LinearLayout lookups follow in sequence. Each must succeed before the next runs,
      // so a missing one skips all later lookups.
      id = R.id.ll_address_select;
      LinearLayout llAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAddressSelect == null) {
        break missingId;
      }

      id = R.id.ll_apply_type_electronic;
      LinearLayout llApplyTypeElectronic = ViewBindings.findChildViewById(rootView, id);
      if (llApplyTypeElectronic == null) {
        break missingId;
      }

      id = R.id.ll_apply_type_paper;
      LinearLayout llApplyTypePaper = ViewBindings.findChildViewById(rootView, id);
      if (llApplyTypePaper == null) {
        break missingId;
      }

      id = R.id.ll_header_type_company;
      LinearLayout llHeaderTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTypeCompany == null) {
        break missingId;
      }

      id = R.id.ll_header_type_personal;
      LinearLayout llHeaderTypePersonal = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTypePersonal == null) {
        break missingId;
      }

      id = R.id.ll_input_company_code;
      LinearLayout llInputCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputCompanyCode == null) {
        break missingId;
      }

      id = R.id.ll_input_company_name;
      LinearLayout llInputCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llInputCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_input_personal_code;
      LinearLayout llInputPersonalCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputPersonalCode == null) {
        break missingId;
      }

      id = R.id.ll_input_personal_name;
      LinearLayout llInputPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (llInputPersonalName == null) {
        break missingId;
      }

      id = R.id.ll_invoice_type_simple;
      LinearLayout llInvoiceTypeSimple = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTypeSimple == null) {
        break missingId;
      }

      id = R.id.ll_invoice_type_special;
      LinearLayout llInvoiceTypeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTypeSpecial == null) {
        break missingId;
      }

      id = R.id.ll_select_header_company;
      LinearLayout llSelectHeaderCompany = ViewBindings.findChildViewById(rootView, id);
      if (llSelectHeaderCompany == null) {
        break missingId;
      }

      id = R.id.ll_select_header_personal;
      LinearLayout llSelectHeaderPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llSelectHeaderPersonal == null) {
        break missingId;
      }

      id = R.id.stv_title;
      // Same null check as the others. A null here leaves id set to R.id.stv_title.
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_address_person_name;
      TextView tvAddressPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPersonName == null) {
        break missingId;
      }

      id = R.id.tv_address_person_phone;
      TextView tvAddressPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_invoice_info;
      TextView tvInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      // This is the last of the 31 lookups. For example, if only tv_money is absent, the first 30
      // succeed, id becomes R.id.tv_money, the break runs, and the message names that id.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to LinearLayout is where a root
      // of another type fails.
      return new ActivityApplyInvoiceBinding((LinearLayout) rootView, etCompanyCode,
          etCompanyName, etPersonalCode, etPersonalName, flAddress, ivApplyTypeElectronic,
          ivApplyTypePaper, ivHeaderTypeCompany, ivHeaderTypePersonal, ivInvoiceTypeSimple,
          ivInvoiceTypeSpecial, llAddressSelect, llApplyTypeElectronic, llApplyTypePaper,
          llHeaderTypeCompany, llHeaderTypePersonal, llInputCompanyCode, llInputCompanyName,
          llInputPersonalCode, llInputPersonalName, llInvoiceTypeSimple, llInvoiceTypeSpecial,
          llSelectHeaderCompany, llSelectHeaderPersonal, stvTitle, tvAction, tvAddressContent,
          tvAddressPersonName, tvAddressPersonPhone, tvInvoiceInfo, tvMoney);
    }
    // The resource name is resolved only on this failure path, so successful binds do no name
    // lookup. It yields the full package:type/entry form, such as one ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
