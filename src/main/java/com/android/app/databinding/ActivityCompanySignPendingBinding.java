/*
 * Holds typed references to the ten required children of the activity_company_sign_pending layout
 * and to its ConstraintLayout root. inflate loads the layout, attaches it to a parent only when
 * asked, and passes the root to bind. bind looks up each child by id and builds the binding only
 * if every lookup succeeds; otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class ActivityCompanySignPendingBinding implements ViewBinding {
  /**
   * The same object that bind received, and the value getRoot returns, so for inflate callers it
   * is the layout root rather than any parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLegalId;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * Private so that only bind can build an instance, and only with non-null views.
   */
  private ActivityCompanySignPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivLicense,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCode, @NonNull TextView tvLegalId,
      @NonNull TextView tvLegalName, @NonNull TextView tvName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivLicense = ivLicense;
    this.llBottom = llBottom;
    this.tvCode = tvCode;
    this.tvLegalId = tvLegalId;
    this.tvLegalName = tvLegalName;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params declared on the layout root are not applied until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityCompanySignPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is otherwise used directly to
   * add the root view.
   */
  @NonNull
  public static ActivityCompanySignPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; attachment
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_company_sign_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySignPendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here and skips the return, so the lines after the block run only
    // when a view is missing. For instance, without iv_license, the checks for cancel, iv_back and
    // iv_close pass and id is left at iv_license.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // Requires the layout root to be a ConstraintLayout, or this cast throws after every child
      // has been found.
      return new ActivityCompanySignPendingBinding((ConstraintLayout) rootView, cancel, ivBack,
          ivClose, ivLicense, llBottom, tvCode, tvLegalId, tvLegalName, tvName, tvSign);
    }
    // Resolves the numeric id to its resource name for the message; an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
