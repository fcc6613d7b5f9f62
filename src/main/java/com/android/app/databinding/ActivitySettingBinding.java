/*
 * Ties the activity_setting layout, with a LinearLayout root, to nine child views: a title view,
 * six SimpleTextFormView rows and two TextViews. inflate creates the tree and hands it to bind.
 * bind resolves each id in declaration order and builds the holder only if all nine are found.
 * Otherwise it throws a NullPointerException whose message names the first id that was not found.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.form.SimpleTextFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the nine child fields are all views found beneath this root by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SimpleTextFormView tfvAboutUs;

  @NonNull
  public final SimpleTextFormView tfvAccountLogout;

  @NonNull
  public final SimpleTextFormView tfvAppVersion;

  @NonNull
  public final SimpleTextFormView tfvClearCache;

  @NonNull
  public final SimpleTextFormView tfvPrivacyPolicy;

  @NonNull
  public final SimpleTextFormView tfvUserAgreement;

  /**
   * 文字
   */
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNewVersion;

  /**
   * Only bind constructs an instance, so every field is set once, is non-null and belongs to the
   * tree of rootView.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull SimpleTextFormView tfvAboutUs,
      @NonNull SimpleTextFormView tfvAccountLogout, @NonNull SimpleTextFormView tfvAppVersion,
      @NonNull SimpleTextFormView tfvClearCache, @NonNull SimpleTextFormView tfvPrivacyPolicy,
      @NonNull SimpleTextFormView tfvUserAgreement, @NonNull TextView tvLogout,
      @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tfvAboutUs = tfvAboutUs;
    this.tfvAccountLogout = tfvAccountLogout;
    this.tfvAppVersion = tfvAppVersion;
    this.tfvClearCache = tfvClearCache;
    this.tfvPrivacyPolicy = tfvPrivacyPolicy;
    this.tfvUserAgreement = tfvUserAgreement;
    this.tvLogout = tvLogout;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, never the parent, which
    // keeps the LinearLayout cast in bind valid.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent assumes a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so it names the missing view when the block is left by a
    // break.
    int id;
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // The six SimpleTextFormView rows are resolved one after another; the first missing one
      // stops the search.
      id = R.id.tfv_about_us;
      SimpleTextFormView tfvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tfvAboutUs == null) {
        break missingId;
      }

      id = R.id.tfv_account_logout;
      SimpleTextFormView tfvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tfvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tfv_app_version;
      SimpleTextFormView tfvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tfvAppVersion == null) {
        break missingId;
      }

      id = R.id.tfv_clear_cache;
      SimpleTextFormView tfvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tfvClearCache == null) {
        break missingId;
      }

      id = R.id.tfv_privacy_policy;
      SimpleTextFormView tfvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tfvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tfv_user_agreement;
      SimpleTextFormView tfvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tfvUserAgreement == null) {
        break missingId;
      }

      // tvLogout and tvNewVersion are plain TextViews, so a view of another type under these ids
      // fails with ClassCastException at the assignment rather than with the missing-view error.
      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all nine lookups succeed, and throws
      // ClassCastException if the layout root has another type.
      return new ActivitySettingBinding((LinearLayout) rootView, stvTitle, tfvAboutUs,
          tfvAccountLogout, tfvAppVersion, tfvClearCache, tfvPrivacyPolicy, tfvUserAgreement,
          tvLogout, tvNewVersion);
    }
    // Example: with every view up to tfv_clear_cache present but tfv_privacy_policy absent, id is
    // R.id.tfv_privacy_policy and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
