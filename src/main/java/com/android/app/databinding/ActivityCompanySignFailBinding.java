/*
 * Holds typed references to the views of the activity_company_sign_fail layout. inflate loads the
 * layout, adds it to a parent only when asked, and passes the root to bind. bind finds fourteen
 * required children by id, in the order the fields are declared, and constructs the binding only
 * once all of them are found. A missing child ends the search and raises a NullPointerException
 * naming that id, so a returned instance never has a null field.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ActivityCompanySignFailBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to ConstraintLayout; getRoot returns this and not any child
   * or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as a plain ImageView, unlike ivClose, which is an AppCompatImageView; the view at
   * iv_license must be an ImageView or a subclass, or the implicit cast in bind fails.
   */
  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llVerifySuccess;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLegalId;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final TextView tvVerifySuccess;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCompanySignFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull AppCompatImageView ivClose, @NonNull ImageView ivLicense,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llVerifySuccess,
      @NonNull TextView sure, @NonNull TextView tvCode, @NonNull TextView tvLegalId,
      @NonNull TextView tvLegalName, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvSign, @NonNull TextView tvSignDesc, @NonNull TextView tvVerifySuccess) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivClose = ivClose;
    this.ivLicense = ivLicense;
    this.llBottom = llBottom;
    this.llVerifySuccess = llVerifySuccess;
    this.sure = sure;
    this.tvCode = tvCode;
    this.tvLegalId = tvLegalId;
    this.tvLegalName = tvLegalName;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvSignDesc = tvSignDesc;
    this.tvVerifySuccess = tvVerifySuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySignFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's own layout params are not applied and the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityCompanySignFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_company_sign_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySignFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block and skips the constructor call, so the code after
    // the block runs only on failure, with id naming the first missing view. For example, if
    // tv_msg is absent, cancel through tv_legal_name are found and the search stops there.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_verify_success;
      LinearLayout llVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llVerifySuccess == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_legal_id;
      TextView tvLegalId = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalId == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_verify_success;
      TextView tvVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifySuccess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown after all lookups have passed.
      return new ActivityCompanySignFailBinding((ConstraintLayout) rootView, cancel, ivClose,
          ivLicense, llBottom, llVerifySuccess, sure, tvCode, tvLegalId, tvLegalName, tvMsg, tvName,
          tvSign, tvSignDesc, tvVerifySuccess);
    }
    // Converts the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
