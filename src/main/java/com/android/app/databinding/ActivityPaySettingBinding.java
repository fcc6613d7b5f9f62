/*
 * Exposes the views of the activity_pay_setting layout through one binding object: two switch form
 * rows, three text form rows, a title and two hint texts. Callers either inflate the layout
 * through one of the inflate overloads or hand an existing root to bind. Both paths end in bind,
 * which resolves the eight ids and builds the instance only when all are found. The fields are
 * final and set once, so a binding refers to a single view tree for its whole life.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.widget.form.SimpleSwitchFormView;
import com.android.app.widget.form.SimpleTextFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaySettingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleSwitchFormView sfvFaceId;

  @NonNull
  public final SimpleSwitchFormView sfvTouchId;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SimpleTextFormView tfvForgotPwd;

  @NonNull
  public final SimpleTextFormView tfvPayNow;

  @NonNull
  public final SimpleTextFormView tfvUpdatePwd;

  @NonNull
  public final TextView tvFaceIdHint;

  @NonNull
  public final TextView tvTouchIdHint;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleSwitchFormView sfvFaceId, @NonNull SimpleSwitchFormView sfvTouchId,
      @NonNull SimpleTitleView stvTitle, @NonNull SimpleTextFormView tfvForgotPwd,
      @NonNull SimpleTextFormView tfvPayNow, @NonNull SimpleTextFormView tfvUpdatePwd,
      @NonNull TextView tvFaceIdHint, @NonNull TextView tvTouchIdHint) {
    this.rootView = rootView;
    this.sfvFaceId = sfvFaceId;
    this.sfvTouchId = sfvTouchId;
    this.stvTitle = stvTitle;
    this.tfvForgotPwd = tfvForgotPwd;
    this.tfvPayNow = tfvPayNow;
    this.tfvUpdatePwd = tfvUpdatePwd;
    this.tvFaceIdHint = tvFaceIdHint;
    this.tvTouchIdHint = tvTouchIdHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the result's
    // root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional parent only shapes layout params, and
    // attachment is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    // With attachToParent true the parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: a root lacking
      // both sfv_face_id and tv_touch_id_hint reports sfv_face_id.
      id = R.id.sfv_face_id;
      SimpleSwitchFormView sfvFaceId = ViewBindings.findChildViewById(rootView, id);
      if (sfvFaceId == null) {
        break missingId;
      }

      id = R.id.sfv_touch_id;
      SimpleSwitchFormView sfvTouchId = ViewBindings.findChildViewById(rootView, id);
      if (sfvTouchId == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_forgot_pwd;
      SimpleTextFormView tfvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tfvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tfv_pay_now;
      SimpleTextFormView tfvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tfvPayNow == null) {
        break missingId;
      }

      id = R.id.tfv_update_pwd;
      SimpleTextFormView tfvUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (tfvUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tv_face_id_hint;
      TextView tvFaceIdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceIdHint == null) {
        break missingId;
      }

      id = R.id.tv_touch_id_hint;
      TextView tvTouchIdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchIdHint == null) {
        break missingId;
      }

      return new ActivityPaySettingBinding((LinearLayout) rootView, sfvFaceId, sfvTouchId,
          stvTitle, tfvForgotPwd, tfvPayNow, tfvUpdatePwd, tvFaceIdHint, tvTouchIdHint);
    }
    // Only the break paths reach this; the resource name is resolved from the id left by the last
    // lookup, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
