/*
 * Gives typed access to the views of the activity_bind_new_card_small_auth layout: seven text
 * inputs, two LinearLayout groups, an arrow image, a title view and five text views. Both inflate
 * methods end in bind, which looks up sixteen children by id in a fixed order and builds a binding
 * only when none is missing. A missing child stops the lookups at that point and raises a
 * NullPointerException carrying its resource name. The error therefore names exactly one view,
 * even if several are absent.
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

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances hold final references only, so a binding is tied to one inflated tree for its whole
 * life.
 */
public final class ActivityBindNewCardSmallAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views found by bind; each is non-null on any binding that bind returns.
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

  /**
   * llJbPerson and llVerify are LinearLayouts inside the root and are looked up like any other
   * child, so they must carry their ids in the layout or bind fails.
   */
  @NonNull
  public final LinearLayout llJbPerson;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final ImageView stfvIvArrow;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvJbPerson;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyInfo;

  /**
   * Private; the parameter order here mirrors the order of bind's lookups, and the constructor
   * stores each argument unchecked.
   */
  private ActivityBindNewCardSmallAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCode, @NonNull EditText etJbPersonCard,
      @NonNull EditText etJbPersonName, @NonNull EditText etJbPersonPhone,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull EditText etVerifyMoney,
      @NonNull LinearLayout llJbPerson, @NonNull LinearLayout llVerify, @NonNull ImageView stfvIvArrow,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvBankName,
      @NonNull TextView tvJbPerson, @NonNull TextView tvVerify, @NonNull TextView tvVerifyInfo) {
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
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBankName = tvBankName;
    this.tvJbPerson = tvJbPerson;
    this.tvVerify = tvVerify;
    this.tvVerifyInfo = tvVerifyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewCardSmallAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewCardSmallAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout parameters from it, while attaching is
    // left to the addView call, so false always means the root is returned unattached.
    View root = inflater.inflate(R.layout.activity_bind_new_card_small_auth, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewCardSmallAuthBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name it.
    int id;
    missingId: {
      // The first lookup; if et_bank_code is absent, no other id is tried and the message names
      // et_bank_code.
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

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_jb_person;
      TextView tvJbPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvJbPerson == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Last lookup; passing it means all sixteen views exist and the binding can be built.
      id = R.id.tv_verify_info;
      TextView tvVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInfo == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, matching the rootView field type.
      return new ActivityBindNewCardSmallAuthBinding((LinearLayout) rootView, etBankCode,
          etJbPersonCard, etJbPersonName, etJbPersonPhone, etPhone, etVerifyCode, etVerifyMoney,
          llJbPerson, llVerify, stfvIvArrow, stvTitle, tvAction, tvBankName, tvJbPerson, tvVerify,
          tvVerifyInfo);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
