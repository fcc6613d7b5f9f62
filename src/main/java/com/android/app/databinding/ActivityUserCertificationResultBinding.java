/*
 * Binds the activity_user_certification_result layout, a ConstraintLayout root holding a title
 * view, four TextViews, an ImageView, two LinearLayouts and a nested ConstraintLayout, to nine
 * public final references. Callers inflate with or without a parent, and both paths funnel into
 * bind. bind resolves the nine ids in a fixed order and returns the holder only if all are
 * present. Otherwise it throws NullPointerException with the resource name of the first one not
 * found.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityUserCertificationResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout itemOrderBtnLayout;

  public final SimpleTitleView stvTitle;

  public final TextView userCertificationCancelBtn;

  public final TextView userCertificationConfirmBtn;

  public final ImageView userCertificationIv;

  public final LinearLayout userCertificationResultFailLl;

  /**
   * Shares the ConstraintLayout type with the root but is looked up by id in bind, unlike the
   * root, which is cast directly.
   */
  public final ConstraintLayout userCertificationResultReasonCl;

  public final TextView userCertificationResultSuccessTv;

  public final TextView userCertificationResultTv;

  /**
   * Private; only bind calls it, after all nine lookups returned non-null, so no field is ever
   * null.
   */
  private ActivityUserCertificationResultBinding(ConstraintLayout rootView,
      LinearLayout itemOrderBtnLayout, SimpleTitleView stvTitle,
      TextView userCertificationCancelBtn, TextView userCertificationConfirmBtn,
      ImageView userCertificationIv, LinearLayout userCertificationResultFailLl,
      ConstraintLayout userCertificationResultReasonCl,
      TextView userCertificationResultSuccessTv,
      TextView userCertificationResultTv) {
    this.rootView = rootView;
    this.itemOrderBtnLayout = itemOrderBtnLayout;
    this.stvTitle = stvTitle;
    this.userCertificationCancelBtn = userCertificationCancelBtn;
    this.userCertificationConfirmBtn = userCertificationConfirmBtn;
    this.userCertificationIv = userCertificationIv;
    this.userCertificationResultFailLl = userCertificationResultFailLl;
    this.userCertificationResultReasonCl = userCertificationResultReasonCl;
    this.userCertificationResultSuccessTv = userCertificationResultSuccessTv;
    this.userCertificationResultTv = userCertificationResultTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout params from a container.
   */
  public static ActivityUserCertificationResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  public static ActivityUserCertificationResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_certification_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree holding these ids. A root of another type passes every lookup and then
   * fails with ClassCastException at construction.
   */
  public static ActivityUserCertificationResultBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor call and leaves id at whichever lookup
    // returned null.
    missingId: {
      id = R.id.item_order_btn_layout;
      LinearLayout itemOrderBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtnLayout == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.user_certification_cancel_btn;
      TextView userCertificationCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (userCertificationCancelBtn == null) {
        break missingId;
      }

      id = R.id.user_certification_confirm_btn;
      TextView userCertificationConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (userCertificationConfirmBtn == null) {
        break missingId;
      }

      id = R.id.user_certification_iv;
      ImageView userCertificationIv = ViewBindings.findChildViewById(rootView, id);
      if (userCertificationIv == null) {
        break missingId;
      }

      id = R.id.user_certification_result_fail_ll;
      LinearLayout userCertificationResultFailLl = ViewBindings.findChildViewById(rootView, id);
      if (userCertificationResultFailLl == null) {
        break missingId;
      }

      id = R.id.user_certification_result_reason_cl;
      // The result is cast to ConstraintLayout on assignment, so a view of another class with this
      // id throws ClassCastException rather than breaking out.
      ConstraintLayout userCertificationResultReasonCl = ViewBindings.findChildViewById(rootView, id);
      if (userCertificationResultReasonCl == null) {
        break missingId;
      }

      id = R.id.user_certification_result_success_tv;
      TextView userCertificationResultSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (userCertificationResultSuccessTv == null) {
        break missingId;
      }

      id = R.id.user_certification_result_tv;
      TextView userCertificationResultTv = ViewBindings.findChildViewById(rootView, id);
      if (userCertificationResultTv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several share the
      // TextView and LinearLayout types, so a swap would still compile.
      return new ActivityUserCertificationResultBinding((ConstraintLayout) rootView,
          itemOrderBtnLayout, stvTitle, userCertificationCancelBtn, userCertificationConfirmBtn,
          userCertificationIv, userCertificationResultFailLl, userCertificationResultReasonCl,
          userCertificationResultSuccessTv, userCertificationResultTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only user_certification_result_tv is absent, all eight earlier lookups
    // succeed and the message ends with id/user_certification_result_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
