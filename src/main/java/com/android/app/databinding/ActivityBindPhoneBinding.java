/*
 * Provides typed references to the four views of the activity_bind_phone layout (two text inputs
 * and two text views), with the root held as a LinearLayout. bind checks them in declaration order
 * and throws a NullPointerException naming the first id it cannot find. Both inflate methods
 * delegate to it.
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

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and non-null once bind returns.
   */
  @NonNull
  public final EditText laEtAccount;

  @NonNull
  public final EditText laEtSmsCode;

  @NonNull
  public final TextView laTvLogin;

  @NonNull
  public final TextView laTvSendSms;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText laEtAccount,
      @NonNull EditText laEtSmsCode, @NonNull TextView laTvLogin, @NonNull TextView laTvSendSms) {
    this.rootView = rootView;
    this.laEtAccount = laEtAccount;
    this.laEtSmsCode = laEtSmsCode;
    this.laTvLogin = laTvLogin;
    this.laTvSendSms = laTvSendSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching left false so that the addView below controls it; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id set to the missing view's id, skipping the
    // constructor.
    missingId: {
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

      // Casts the root to LinearLayout, failing with a ClassCastException for any other root type.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, laEtAccount, laEtSmsCode,
          laTvLogin, laTvSendSms);
    }
    // Reports only the first missing view, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
