/*
 * Binds layout dialog_complaint_select_take_goods_layout: a ConstraintLayout holding an ImageView,
 * a TextView, a RecyclerView and a plain View. Both inflate overloads pass the root to bind. bind
 * finds the four children and only then constructs the binding, so every returned instance has
 * each field set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogComplaintSelectTakeGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfirmTitle;

  /**
   * Only located here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dialogContent;

  @NonNull
  public final View underTitleLine;

  private DialogComplaintSelectTakeGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCancelBtn, @NonNull TextView dialogConfirmTitle,
      @NonNull RecyclerView dialogContent, @NonNull View underTitleLine) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.dialogContent = dialogContent;
    this.underTitleLine = underTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintSelectTakeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that gives a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintSelectTakeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself; parent only supplies
    // LayoutParams unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.dialog_complaint_select_take_goods_layout, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is dialog_cancel_btn, dialog_confirm_title, dialog_content, under_title_line; if
   * only dialog_content is missing, the third check breaks out and under_title_line is never
   * searched.
   */
  @NonNull
  public static DialogComplaintSelectTakeGoodsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still holding its id.
    int id;
    missingId: {
      id = R.id.dialog_cancel_btn;
      ImageView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title;
      TextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      // The found view is cast to RecyclerView on assignment, so a different class under
      // dialog_content throws ClassCastException.
      RecyclerView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.under_title_line;
      View underTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (underTitleLine == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root class fails this cast.
      return new DialogComplaintSelectTakeGoodsLayoutBinding((ConstraintLayout) rootView,
          dialogCancelBtn, dialogConfirmTitle, dialogContent, underTitleLine);
    }
    // id holds the first missing id, which getResourceName turns into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
