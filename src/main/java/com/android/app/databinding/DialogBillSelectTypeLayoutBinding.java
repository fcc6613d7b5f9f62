/*
 * Binds layout dialog_bill_select_type_layout. Both inflate overloads hand the root to bind, which
 * finds six required children by id and only then calls the private constructor. Every field of a
 * returned binding is non-null and final. A missing child ends in a NullPointerException naming
 * the first absent id, and the final cast requires a ConstraintLayout root.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBillSelectTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBillTypeAll;

  @NonNull
  public final TextView dialogBillTypeIncome;

  @NonNull
  public final TextView dialogBillTypePay;

  @NonNull
  public final ImageView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfirmTitle;

  @NonNull
  public final View underTitleLine;

  /**
   * Reached only from bind, after all six views have been found.
   */
  private DialogBillSelectTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogBillTypeAll, @NonNull TextView dialogBillTypeIncome,
      @NonNull TextView dialogBillTypePay, @NonNull ImageView dialogCancelBtn,
      @NonNull TextView dialogConfirmTitle, @NonNull View underTitleLine) {
    this.rootView = rootView;
    this.dialogBillTypeAll = dialogBillTypeAll;
    this.dialogBillTypeIncome = dialogBillTypeIncome;
    this.dialogBillTypePay = dialogBillTypePay;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.underTitleLine = underTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillSelectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillSelectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bill_select_type_layout, parent, false);
    // Passing attachToParent true with a null parent fails at addView, so a caller that attaches
    // must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from dialog_bill_type_all to under_title_line, and the first null
   * stops the ones after it.
   */
  @NonNull
  public static DialogBillSelectTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still holding its id.
    int id;
    missingId: {
      id = R.id.dialog_bill_type_all;
      // If two views share this id, the match inside the earliest direct child of rootView wins,
      // because findChildViewById scans the children one at a time.
      TextView dialogBillTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTypeAll == null) {
        break missingId;
      }

      id = R.id.dialog_bill_type_income;
      TextView dialogBillTypeIncome = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTypeIncome == null) {
        break missingId;
      }

      id = R.id.dialog_bill_type_pay;
      TextView dialogBillTypePay = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTypePay == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_btn;
      // dialog_cancel_btn is an R.id constant shared with other dialog layouts; because the search
      // stays within rootView, only this tree's view is found.
      ImageView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title;
      TextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      id = R.id.under_title_line;
      View underTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (underTitleLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException
      // follows six successful lookups.
      return new DialogBillSelectTypeLayoutBinding((ConstraintLayout) rootView, dialogBillTypeAll,
          dialogBillTypeIncome, dialogBillTypePay, dialogCancelBtn, dialogConfirmTitle,
          underTitleLine);
    }
    // id still holds the id that failed, so if only dialog_bill_type_pay is absent the message
    // ends in <package>:id/dialog_bill_type_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
