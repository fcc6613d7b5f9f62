/*
 * Wraps the bank sign screen layout. inflate turns the layout resource into a view tree and hands
 * its root to bind, which looks up each of the twenty-five required child views by resource ID and
 * passes them with the root to the private constructor. The result exposes those views as final
 * public fields and the root through getRoot, so callers reach views without their own lookups. If
 * any ID is absent under the root, bind stops at the first one and throws NullPointerException
 * naming it, so a binding object only exists with every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * Holds no state beyond the view references captured at bind time and never re-queries the tree,
 * so views added or replaced later are not reflected here.
 */
public final class ActivityBankSignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the root by the ID of the same name in snake
   * case; for example, bankAccountBankIdEt comes from R.id.bank_account_bank_id_et. The declared
   * type is what bind assigns into, so a layout that uses an incompatible widget class for that ID
   * fails with ClassCastException at bind time.
   */
  @NonNull
  public final ImageView bankAccountBankArrow;

  @NonNull
  public final ConstraintLayout bankAccountBankCl;

  @NonNull
  public final ImageView bankAccountBankClearBtn;

  @NonNull
  public final ImageView bankAccountBankIdClearBtn;

  @NonNull
  public final EditText bankAccountBankIdEt;

  @NonNull
  public final TextView bankAccountBankTv;

  @NonNull
  public final TextView bankAccountNameTv;

  @NonNull
  public final TextView bankAccountPhoneTitleTv;

  @NonNull
  public final TextView bankAccountPhoneTv;

  @NonNull
  public final EditText bankAuthenticationAmountEt;

  @NonNull
  public final LinearLayout bankAuthenticationAmountLl;

  @NonNull
  public final TextView bankAuthenticationBtn;

  @NonNull
  public final LinearLayout bankAuthenticationResultLl;

  @NonNull
  public final ConstraintLayout bankAuthenticationSmsCl;

  @NonNull
  public final EditText bankAuthenticationSmsCodeEt;

  @NonNull
  public final ImageView bankAuthenticationSmsIv;

  @NonNull
  public final TextView bankAuthenticationSmsTv;

  @NonNull
  public final TextView bankAuthenticationTipTv;

  @NonNull
  public final ConstraintLayout bankAuthenticationTransferAndSmsCl;

  @NonNull
  public final ImageView bankAuthenticationTransferAndSmsIv;

  @NonNull
  public final TextView bankAuthenticationTransferAndSmsTv;

  @NonNull
  public final TextView bankBindNowBtn;

  @NonNull
  public final RelativeLayout bankBindNowRl;

  @NonNull
  public final TextView bankContractAuthenticationNoSmsBtn;

  /**
   * Looked up like the others, by R.id.stv_title, which the bill binding also uses.
   */
  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The
   * constructor just stores each argument, in the same order bind passes them.
   */
  private ActivityBankSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankAccountBankArrow, @NonNull ConstraintLayout bankAccountBankCl,
      @NonNull ImageView bankAccountBankClearBtn, @NonNull ImageView bankAccountBankIdClearBtn,
      @NonNull EditText bankAccountBankIdEt, @NonNull TextView bankAccountBankTv,
      @NonNull TextView bankAccountNameTv, @NonNull TextView bankAccountPhoneTitleTv,
      @NonNull TextView bankAccountPhoneTv, @NonNull EditText bankAuthenticationAmountEt,
      @NonNull LinearLayout bankAuthenticationAmountLl, @NonNull TextView bankAuthenticationBtn,
      @NonNull LinearLayout bankAuthenticationResultLl,
      @NonNull ConstraintLayout bankAuthenticationSmsCl,
      @NonNull EditText bankAuthenticationSmsCodeEt, @NonNull ImageView bankAuthenticationSmsIv,
      @NonNull TextView bankAuthenticationSmsTv, @NonNull TextView bankAuthenticationTipTv,
      @NonNull ConstraintLayout bankAuthenticationTransferAndSmsCl,
      @NonNull ImageView bankAuthenticationTransferAndSmsIv,
      @NonNull TextView bankAuthenticationTransferAndSmsTv, @NonNull TextView bankBindNowBtn,
      @NonNull RelativeLayout bankBindNowRl, @NonNull TextView bankContractAuthenticationNoSmsBtn,
      @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.bankAccountBankArrow = bankAccountBankArrow;
    this.bankAccountBankCl = bankAccountBankCl;
    this.bankAccountBankClearBtn = bankAccountBankClearBtn;
    this.bankAccountBankIdClearBtn = bankAccountBankIdClearBtn;
    this.bankAccountBankIdEt = bankAccountBankIdEt;
    this.bankAccountBankTv = bankAccountBankTv;
    this.bankAccountNameTv = bankAccountNameTv;
    this.bankAccountPhoneTitleTv = bankAccountPhoneTitleTv;
    this.bankAccountPhoneTv = bankAccountPhoneTv;
    this.bankAuthenticationAmountEt = bankAuthenticationAmountEt;
    this.bankAuthenticationAmountLl = bankAuthenticationAmountLl;
    this.bankAuthenticationBtn = bankAuthenticationBtn;
    this.bankAuthenticationResultLl = bankAuthenticationResultLl;
    this.bankAuthenticationSmsCl = bankAuthenticationSmsCl;
    this.bankAuthenticationSmsCodeEt = bankAuthenticationSmsCodeEt;
    this.bankAuthenticationSmsIv = bankAuthenticationSmsIv;
    this.bankAuthenticationSmsTv = bankAuthenticationSmsTv;
    this.bankAuthenticationTipTv = bankAuthenticationTipTv;
    this.bankAuthenticationTransferAndSmsCl = bankAuthenticationTransferAndSmsCl;
    this.bankAuthenticationTransferAndSmsIv = bankAuthenticationTransferAndSmsIv;
    this.bankAuthenticationTransferAndSmsTv = bankAuthenticationTransferAndSmsTv;
    this.bankBindNowBtn = bankBindNowBtn;
    this.bankBindNowRl = bankBindNowRl;
    this.bankContractAuthenticationNoSmsBtn = bankContractAuthenticationNoSmsBtn;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, not a parent container.
    return rootView;
  }

  @NonNull
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater resolves no LayoutParams for the root from its layout_
    // attributes. Passing attachToParent as false keeps the addView branch in the other overload
    // from running on that null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent rather than the new root, and bind would then search and cast the
    // wrong view. Passing parent still lets the root's layout_ attributes produce matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_bank_sign, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. Attaching here, after inflation, keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces from bind as NullPointerException. If attachToParent was true, the
    // root is already in parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, not only trees created by inflate. rootView
   * itself must be a ConstraintLayout because of the cast before construction.
   */
  @NonNull
  public static ActivityBankSignBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: break leaves it with id still
    // naming the view that was not found, and the code after the block turns that into the
    // exception. Success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bank_account_bank_arrow;
      // ViewBindings.findChildViewById searches the views inside rootView, not rootView itself,
      // and returns null when nothing carries the ID.
      ImageView bankAccountBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankArrow == null) {
        // Lookups run in declaration order and stop at the first miss, so if both this view and a
        // later one are absent, only this ID is reported.
        break missingId;
      }

      id = R.id.bank_account_bank_cl;
      ConstraintLayout bankAccountBankCl = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankCl == null) {
        break missingId;
      }

      id = R.id.bank_account_bank_clear_btn;
      ImageView bankAccountBankClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankClearBtn == null) {
        break missingId;
      }

      id = R.id.bank_account_bank_id_clear_btn;
      ImageView bankAccountBankIdClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankIdClearBtn == null) {
        break missingId;
      }

      id = R.id.bank_account_bank_id_et;
      EditText bankAccountBankIdEt = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankIdEt == null) {
        break missingId;
      }

      id = R.id.bank_account_bank_tv;
      TextView bankAccountBankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankTv == null) {
        break missingId;
      }

      id = R.id.bank_account_name_tv;
      TextView bankAccountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameTv == null) {
        break missingId;
      }

      id = R.id.bank_account_phone_title_tv;
      TextView bankAccountPhoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountPhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.bank_account_phone_tv;
      TextView bankAccountPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountPhoneTv == null) {
        break missingId;
      }

      id = R.id.bank_authentication_amount_et;
      EditText bankAuthenticationAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationAmountEt == null) {
        break missingId;
      }

      id = R.id.bank_authentication_amount_ll;
      LinearLayout bankAuthenticationAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationAmountLl == null) {
        break missingId;
      }

      id = R.id.bank_authentication_btn;
      TextView bankAuthenticationBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationBtn == null) {
        break missingId;
      }

      id = R.id.bank_authentication_result_ll;
      LinearLayout bankAuthenticationResultLl = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationResultLl == null) {
        break missingId;
      }

      id = R.id.bank_authentication_sms_cl;
      ConstraintLayout bankAuthenticationSmsCl = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationSmsCl == null) {
        break missingId;
      }

      id = R.id.bank_authentication_sms_code_et;
      EditText bankAuthenticationSmsCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationSmsCodeEt == null) {
        break missingId;
      }

      id = R.id.bank_authentication_sms_iv;
      ImageView bankAuthenticationSmsIv = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationSmsIv == null) {
        break missingId;
      }

      id = R.id.bank_authentication_sms_tv;
      TextView bankAuthenticationSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationSmsTv == null) {
        break missingId;
      }

      id = R.id.bank_authentication_tip_tv;
      TextView bankAuthenticationTipTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationTipTv == null) {
        break missingId;
      }

      id = R.id.bank_authentication_transfer_and_sms_cl;
      ConstraintLayout bankAuthenticationTransferAndSmsCl = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationTransferAndSmsCl == null) {
        break missingId;
      }

      id = R.id.bank_authentication_transfer_and_sms_iv;
      ImageView bankAuthenticationTransferAndSmsIv = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationTransferAndSmsIv == null) {
        break missingId;
      }

      id = R.id.bank_authentication_transfer_and_sms_tv;
      TextView bankAuthenticationTransferAndSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthenticationTransferAndSmsTv == null) {
        break missingId;
      }

      id = R.id.bank_bind_now_btn;
      TextView bankBindNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankBindNowBtn == null) {
        break missingId;
      }

      id = R.id.bank_bind_now_rl;
      RelativeLayout bankBindNowRl = ViewBindings.findChildViewById(rootView, id);
      if (bankBindNowRl == null) {
        break missingId;
      }

      id = R.id.bank_contract_authentication_no_sms_btn;
      TextView bankContractAuthenticationNoSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankContractAuthenticationNoSmsBtn == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast ties getRoot's type
      // to the layout's top view and throws ClassCastException if rootView is some other class.
      return new ActivityBankSignBinding((ConstraintLayout) rootView, bankAccountBankArrow,
          bankAccountBankCl, bankAccountBankClearBtn, bankAccountBankIdClearBtn, bankAccountBankIdEt,
          bankAccountBankTv, bankAccountNameTv, bankAccountPhoneTitleTv, bankAccountPhoneTv,
          bankAuthenticationAmountEt, bankAuthenticationAmountLl, bankAuthenticationBtn,
          bankAuthenticationResultLl, bankAuthenticationSmsCl, bankAuthenticationSmsCodeEt,
          bankAuthenticationSmsIv, bankAuthenticationSmsTv, bankAuthenticationTipTv,
          bankAuthenticationTransferAndSmsCl, bankAuthenticationTransferAndSmsIv,
          bankAuthenticationTransferAndSmsTv, bankBindNowBtn, bankBindNowRl,
          bankContractAuthenticationNoSmsBtn, stvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // both the ID and its package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than leaving a null field for later, puts the failure at bind time
    // with the missing ID in the message, and callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
