/*
 * Binds layout dialog_home_complaint_layout, whose ConstraintLayout root contains ten required
 * views: two ImageViews, five TextViews, a RelativeLayout, a RadioGroup and a LinearLayout. Both
 * inflate overloads route through bind, which resolves the ten ids in field order and only then
 * builds the binding, so every field is non-null. A missing view throws a NullPointerException
 * naming the first absent id. The lookup ignores visibility, so all ten views must be present in
 * the tree even when some are hidden.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeComplaintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCancelBtn;

  @NonNull
  public final RelativeLayout dialogComplaintContentRl;

  /**
   * Only located here; reading or changing the checked button is left to callers through
   * RadioGroup's own API.
   */
  @NonNull
  public final RadioGroup dialogComplaintRg;

  @NonNull
  public final LinearLayout dialogComplaintSuccessLl;

  @NonNull
  public final TextView dialogConfirmTitle;

  @NonNull
  public final TextView dialogConfirmTitleTip;

  /**
   * A second ImageView with its own id, dialog_home_cancel_btn; it is found separately from
   * dialogCancelBtn, and both are required.
   */
  @NonNull
  public final ImageView dialogHomeCancelBtn;

  @NonNull
  public final TextView dialogHomeConfirmTitle;

  /**
   * Paired with dialogHomeConfirmTitle in the same way dialogConfirmTitleTip pairs with
   * dialogConfirmTitle; all four are separate ids and each must be present.
   */
  @NonNull
  public final TextView dialogHomeConfirmTitleTip;

  @NonNull
  public final TextView dialogSubmitTv;

  /**
   * Private, so only bind creates instances, after each of the ten arguments has passed its null
   * check.
   */
  private DialogHomeComplaintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCancelBtn, @NonNull RelativeLayout dialogComplaintContentRl,
      @NonNull RadioGroup dialogComplaintRg, @NonNull LinearLayout dialogComplaintSuccessLl,
      @NonNull TextView dialogConfirmTitle, @NonNull TextView dialogConfirmTitleTip,
      @NonNull ImageView dialogHomeCancelBtn, @NonNull TextView dialogHomeConfirmTitle,
      @NonNull TextView dialogHomeConfirmTitleTip, @NonNull TextView dialogSubmitTv) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogComplaintContentRl = dialogComplaintContentRl;
    this.dialogComplaintRg = dialogComplaintRg;
    this.dialogComplaintSuccessLl = dialogComplaintSuccessLl;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.dialogConfirmTitleTip = dialogConfirmTitleTip;
    this.dialogHomeCancelBtn = dialogHomeCancelBtn;
    this.dialogHomeConfirmTitle = dialogHomeConfirmTitle;
    this.dialogHomeConfirmTitleTip = dialogHomeConfirmTitleTip;
    this.dialogSubmitTv = dialogSubmitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the layout root is returned even when parent is given; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_complaint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in a row; if only dialog_submit_tv is missing, nine succeed and the tenth
   * breaks out, so the whole tree is searched before the failure.
   */
  @NonNull
  public static DialogHomeComplaintLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still holding its id.
    int id;
    missingId: {
      id = R.id.dialog_cancel_btn;
      ImageView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_complaint_content_rl;
      RelativeLayout dialogComplaintContentRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogComplaintContentRl == null) {
        break missingId;
      }

      id = R.id.dialog_complaint_rg;
      // The found view is cast to RadioGroup on assignment, so another class under
      // dialog_complaint_rg throws ClassCastException rather than the missing-view exception.
      RadioGroup dialogComplaintRg = ViewBindings.findChildViewById(rootView, id);
      if (dialogComplaintRg == null) {
        break missingId;
      }

      id = R.id.dialog_complaint_success_ll;
      LinearLayout dialogComplaintSuccessLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogComplaintSuccessLl == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title;
      TextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title_tip;
      TextView dialogConfirmTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitleTip == null) {
        break missingId;
      }

      // dialog_cancel_btn and dialog_home_cancel_btn are distinct ids; finding one says nothing
      // about the other.
      id = R.id.dialog_home_cancel_btn;
      ImageView dialogHomeCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogHomeCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_home_confirm_title;
      TextView dialogHomeConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHomeConfirmTitle == null) {
        break missingId;
      }

      id = R.id.dialog_home_confirm_title_tip;
      TextView dialogHomeConfirmTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogHomeConfirmTitleTip == null) {
        break missingId;
      }

      id = R.id.dialog_submit_tv;
      TextView dialogSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmitTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all ten lookups have
      // succeeded.
      return new DialogHomeComplaintLayoutBinding((ConstraintLayout) rootView, dialogCancelBtn,
          dialogComplaintContentRl, dialogComplaintRg, dialogComplaintSuccessLl, dialogConfirmTitle,
          dialogConfirmTitleTip, dialogHomeCancelBtn, dialogHomeConfirmTitle,
          dialogHomeConfirmTitleTip, dialogSubmitTv);
    }
    // Builds the message from the id that stopped the lookups, such as
    // <package>:id/dialog_submit_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
