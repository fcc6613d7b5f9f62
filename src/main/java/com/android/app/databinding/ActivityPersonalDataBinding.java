/*
 * Gives typed access to the nineteen views of the activity_personal_data layout. These include a
 * rounded user icon, two ConstraintLayout sections, two LinearLayout sections and a run of key and
 * value text pairs. Both inflate overloads build the view tree and pass its root to bind, which
 * resolves every id in turn and only then calls the private constructor. A single missing view
 * stops construction with a NullPointerException naming that view, so no partially filled binding
 * is ever returned. Fields are final, and the instance is tied to the tree it was bound against.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPersonalDataBinding implements ViewBinding {

  /**
   * The same view that bind received, cast to LinearLayout, so getRoot returns the top of the
   * bound tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conRealAuth;

  @NonNull
  public final ImageView ivRealAuthMarker;

  /**
   * Typed as RoundedImageView rather than plain ImageView, so bind's generic lookup infers that
   * type and callers can use that library's corner and border setters without a cast.
   */
  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout llUserIcon;

  @NonNull
  public final LinearLayout qianyuexinxiLayout;

  @NonNull
  public final ImageView shenheRightIc;

  @NonNull
  public final ConstraintLayout shenhezhuangtai;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Key and value texts come in pairs, one pair for the real auth row and one for each of the four
   * sign rows; each key field sits next to its value field, and the constructor takes them in that
   * order.
   */
  @NonNull
  public final TextView tvRealAuthKey;

  @NonNull
  public final TextView tvRealAuthValue;

  @NonNull
  public final TextView tvSignAccountKey;

  @NonNull
  public final TextView tvSignAccountValue;

  @NonNull
  public final TextView tvSignCodeKey;

  @NonNull
  public final TextView tvSignCodeValue;

  @NonNull
  public final TextView tvSignNameKey;

  @NonNull
  public final TextView tvSignNameValue;

  @NonNull
  public final TextView tvSignQysKey;

  @NonNull
  public final TextView tvSignQysValue;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the nineteen views in the order bind resolves them; swapping two arguments of the same
   * type, such as two TextViews, would still compile but bind the wrong views.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conRealAuth, @NonNull ImageView ivRealAuthMarker,
      @NonNull RoundedImageView ivUserIcon, @NonNull LinearLayout llUserIcon,
      @NonNull LinearLayout qianyuexinxiLayout, @NonNull ImageView shenheRightIc,
      @NonNull ConstraintLayout shenhezhuangtai, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvRealAuthKey, @NonNull TextView tvRealAuthValue,
      @NonNull TextView tvSignAccountKey, @NonNull TextView tvSignAccountValue,
      @NonNull TextView tvSignCodeKey, @NonNull TextView tvSignCodeValue,
      @NonNull TextView tvSignNameKey, @NonNull TextView tvSignNameValue,
      @NonNull TextView tvSignQysKey, @NonNull TextView tvSignQysValue,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.conRealAuth = conRealAuth;
    this.ivRealAuthMarker = ivRealAuthMarker;
    this.ivUserIcon = ivUserIcon;
    this.llUserIcon = llUserIcon;
    this.qianyuexinxiLayout = qianyuexinxiLayout;
    this.shenheRightIc = shenheRightIc;
    this.shenhezhuangtai = shenhezhuangtai;
    this.stvTitle = stvTitle;
    this.tvRealAuthKey = tvRealAuthKey;
    this.tvRealAuthValue = tvRealAuthValue;
    this.tvSignAccountKey = tvSignAccountKey;
    this.tvSignAccountValue = tvSignAccountValue;
    this.tvSignCodeKey = tvSignCodeKey;
    this.tvSignCodeValue = tvSignCodeValue;
    this.tvSignNameKey = tvSignNameKey;
    this.tvSignNameValue = tvSignNameValue;
    this.tvSignQysKey = tvSignQysKey;
    this.tvSignQysValue = tvSignQysValue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // Passing true with a null parent fails on addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups search the children of rootView and their descendants, not rootView itself. If
      // rootView is not a ViewGroup every lookup returns null, so con_real_auth is the id
      // reported.
      id = R.id.con_real_auth;
      ConstraintLayout conRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (conRealAuth == null) {
        break missingId;
      }

      id = R.id.iv_real_auth_marker;
      ImageView ivRealAuthMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAuthMarker == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_user_icon;
      LinearLayout llUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (llUserIcon == null) {
        break missingId;
      }

      id = R.id.qianyuexinxi_layout;
      LinearLayout qianyuexinxiLayout = ViewBindings.findChildViewById(rootView, id);
      if (qianyuexinxiLayout == null) {
        break missingId;
      }

      id = R.id.shenhe_right_ic;
      ImageView shenheRightIc = ViewBindings.findChildViewById(rootView, id);
      if (shenheRightIc == null) {
        break missingId;
      }

      id = R.id.shenhezhuangtai;
      ConstraintLayout shenhezhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (shenhezhuangtai == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_key;
      TextView tvRealAuthKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAuthKey == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_value;
      TextView tvRealAuthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAuthValue == null) {
        break missingId;
      }

      id = R.id.tv_sign_account_key;
      TextView tvSignAccountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAccountKey == null) {
        break missingId;
      }

      id = R.id.tv_sign_account_value;
      TextView tvSignAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_sign_code_key;
      TextView tvSignCodeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCodeKey == null) {
        break missingId;
      }

      id = R.id.tv_sign_code_value;
      TextView tvSignCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_sign_name_key;
      TextView tvSignNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNameKey == null) {
        break missingId;
      }

      id = R.id.tv_sign_name_value;
      TextView tvSignNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNameValue == null) {
        break missingId;
      }

      id = R.id.tv_sign_qys_key;
      TextView tvSignQysKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSignQysKey == null) {
        break missingId;
      }

      id = R.id.tv_sign_qys_value;
      TextView tvSignQysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignQysValue == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; a root of any other type throws ClassCastException
      // after all nineteen lookups succeed.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, conRealAuth,
          ivRealAuthMarker, ivUserIcon, llUserIcon, qianyuexinxiLayout, shenheRightIc,
          shenhezhuangtai, stvTitle, tvRealAuthKey, tvRealAuthValue, tvSignAccountKey,
          tvSignAccountValue, tvSignCodeKey, tvSignCodeValue, tvSignNameKey, tvSignNameValue,
          tvSignQysKey, tvSignQysValue, tvUserName);
    }
    // Only reached through a break, with id still holding the failing lookup; getResourceName
    // turns it into its full name, e.g. the package-qualified name of tv_user_name when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
