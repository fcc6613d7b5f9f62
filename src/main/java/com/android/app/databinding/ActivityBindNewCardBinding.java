/*
 * Ties the activity_bind_new_card layout to typed references for its three text inputs, arrow
 * image, title view and three text views. inflate builds the view tree and passes it to bind. bind
 * finds each child by id in a fixed order and returns a binding only if all eight exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ActivityBindNewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child view that bind found; all are final and non-null.
   */
  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView stfvIvArrow;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSendSms;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityBindNewCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankCode,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode, @NonNull ImageView stfvIvArrow,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvBankName,
      @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.etBankCode = etBankCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.stfvIvArrow = stfvIvArrow;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBankName = tvBankName;
    this.tvSendSms = tvSendSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, and a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still set to the
    // id that was not found.
    missingId: {
      id = R.id.et_bank_code;
      EditText etBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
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

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityBindNewCardBinding((LinearLayout) rootView, etBankCode, etPhone, etSmsCode,
          stfvIvArrow, stvTitle, tvAction, tvBankName, tvSendSms);
    }
    // The message uses the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
