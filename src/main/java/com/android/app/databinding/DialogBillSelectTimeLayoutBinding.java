/*
 * Finds the views of layout dialog_bill_select_time_layout and holds them in typed final fields,
 * so callers read them without repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up thirteen child ids in a fixed order and calls the private
 * constructor only once every one has been found. A returned binding therefore never holds a null
 * view, and a missing id ends in a NullPointerException that names the resource.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBillSelectTimeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(); every other field is a descendant of this view, found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBillTimeConfirmBtn;

  @NonNull
  public final TextView dialogBillTimeEndTv;

  @NonNull
  public final RelativeLayout dialogBillTimeMonthBtn;

  @NonNull
  public final View dialogBillTimeMonthLine;

  @NonNull
  public final TextView dialogBillTimeMonthTv;

  @NonNull
  public final RelativeLayout dialogBillTimeSelectTimeContent;

  @NonNull
  public final RelativeLayout dialogBillTimeSelfBtn;

  @NonNull
  public final View dialogBillTimeSelfLine;

  @NonNull
  public final RelativeLayout dialogBillTimeSelfRl;

  @NonNull
  public final TextView dialogBillTimeSelfTv;

  @NonNull
  public final TextView dialogBillTimeStartTv;

  @NonNull
  public final ImageView dialogCancelBtn;

  @NonNull
  public final View underTitleLine;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument against null; the fields are never reassigned.
   */
  private DialogBillSelectTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBillTimeConfirmBtn, @NonNull TextView dialogBillTimeEndTv,
      @NonNull RelativeLayout dialogBillTimeMonthBtn, @NonNull View dialogBillTimeMonthLine,
      @NonNull TextView dialogBillTimeMonthTv,
      @NonNull RelativeLayout dialogBillTimeSelectTimeContent,
      @NonNull RelativeLayout dialogBillTimeSelfBtn, @NonNull View dialogBillTimeSelfLine,
      @NonNull RelativeLayout dialogBillTimeSelfRl, @NonNull TextView dialogBillTimeSelfTv,
      @NonNull TextView dialogBillTimeStartTv, @NonNull ImageView dialogCancelBtn,
      @NonNull View underTitleLine) {
    this.rootView = rootView;
    this.dialogBillTimeConfirmBtn = dialogBillTimeConfirmBtn;
    this.dialogBillTimeEndTv = dialogBillTimeEndTv;
    this.dialogBillTimeMonthBtn = dialogBillTimeMonthBtn;
    this.dialogBillTimeMonthLine = dialogBillTimeMonthLine;
    this.dialogBillTimeMonthTv = dialogBillTimeMonthTv;
    this.dialogBillTimeSelectTimeContent = dialogBillTimeSelectTimeContent;
    this.dialogBillTimeSelfBtn = dialogBillTimeSelfBtn;
    this.dialogBillTimeSelfLine = dialogBillTimeSelfLine;
    this.dialogBillTimeSelfRl = dialogBillTimeSelfRl;
    this.dialogBillTimeSelfTv = dialogBillTimeSelfTv;
    this.dialogBillTimeStartTv = dialogBillTimeStartTv;
    this.dialogCancelBtn = dialogCancelBtn;
    this.underTitleLine = underTitleLine;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout; it is attached to a parent
   * only when inflate is asked to do so.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the XML root gets no LayoutParams from a parent and stays detached.
   */
  @NonNull
  public static DialogBillSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static DialogBillSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than the parent; parent, if given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_bill_select_time_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the layout root, which is the view bind
      // expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirteen children are present; it never builds a partial
   * binding.
   */
  @NonNull
  public static DialogBillSelectTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still holding its id.
    int id;
    // For example, if dialog_bill_time_month_btn is absent, the first two lookups succeed, the
    // third breaks out with id set to R.id.dialog_bill_time_month_btn, and the later ids are never
    // searched.
    missingId: {
      id = R.id.dialog_bill_time_confirm_btn;
      // findChildViewById searches only the subtrees of rootView's children, so the root carrying
      // this id would not match; visibility plays no part in the search.
      TextView dialogBillTimeConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_end_tv;
      TextView dialogBillTimeEndTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeEndTv == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_month_btn;
      // The generic lookup is cast to the local's type on assignment, so a view of another class
      // under this id throws ClassCastException here instead of taking the missing-view path.
      RelativeLayout dialogBillTimeMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeMonthBtn == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_month_line;
      View dialogBillTimeMonthLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeMonthLine == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_month_tv;
      TextView dialogBillTimeMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeMonthTv == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_select_time_content;
      RelativeLayout dialogBillTimeSelectTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeSelectTimeContent == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_self_btn;
      RelativeLayout dialogBillTimeSelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeSelfBtn == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_self_line;
      View dialogBillTimeSelfLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeSelfLine == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_self_rl;
      RelativeLayout dialogBillTimeSelfRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeSelfRl == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_self_tv;
      TextView dialogBillTimeSelfTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeSelfTv == null) {
        break missingId;
      }

      id = R.id.dialog_bill_time_start_tv;
      TextView dialogBillTimeStartTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTimeStartTv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_btn;
      ImageView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.under_title_line;
      View underTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (underTitleLine == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root class throws ClassCastException
      // even after every lookup has succeeded.
      return new DialogBillSelectTimeLayoutBinding((LinearLayout) rootView,
          dialogBillTimeConfirmBtn, dialogBillTimeEndTv, dialogBillTimeMonthBtn,
          dialogBillTimeMonthLine, dialogBillTimeMonthTv, dialogBillTimeSelectTimeContent,
          dialogBillTimeSelfBtn, dialogBillTimeSelfLine, dialogBillTimeSelfRl, dialogBillTimeSelfTv,
          dialogBillTimeStartTv, dialogCancelBtn, underTitleLine);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // <package>:id/dialog_bill_time_month_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
