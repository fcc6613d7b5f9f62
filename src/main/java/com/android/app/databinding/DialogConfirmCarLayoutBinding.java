/*
 * Binds layout dialog_confirm_car_layout, plus the subtree under R.id.include through a nested
 * IncludeConfirmCarBinding. bind first checks the cancel image, the confirm button and the title.
 * It then finds the include view and passes it to IncludeConfirmCarBinding.bind, and only after
 * that checks the two title lines. Every field of a returned binding is non-null, and a missing
 * view ends in a NullPointerException naming its id.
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

public final class DialogConfirmCarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfirmBtn;

  @NonNull
  public final TextView dialogConfirmTitle;

  /**
   * Holds the nested binding object, not the View that was found under R.id.include.
   */
  @NonNull
  public final IncludeConfirmCarBinding include;

  @NonNull
  public final View underTitleLine;

  @NonNull
  public final View underTitleLine2;

  /**
   * Private; bind passes in the nested binding it built, never the raw include view.
   */
  private DialogConfirmCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCancelBtn, @NonNull TextView dialogConfirmBtn,
      @NonNull TextView dialogConfirmTitle, @NonNull IncludeConfirmCarBinding include,
      @NonNull View underTitleLine, @NonNull View underTitleLine2) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.include = include;
    this.underTitleLine = underTitleLine;
    this.underTitleLine2 = underTitleLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.dialog_confirm_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters: the nested bind runs fourth, between the title lookup and the two line lookups.
   */
  @NonNull
  public static DialogConfirmCarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still holding its id.
    int id;
    missingId: {
      id = R.id.dialog_cancel_btn;
      ImageView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_btn;
      TextView dialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title;
      TextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View because it is only handed on to IncludeConfirmCarBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method before under_title_line and
      // under_title_line2 are searched.
      IncludeConfirmCarBinding includeBinding = IncludeConfirmCarBinding.bind(include);

      id = R.id.under_title_line;
      // Both line views are still required after the nested bind; if either is missing, the
      // exception names its id even though includeBinding was already built.
      View underTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (underTitleLine == null) {
        break missingId;
      }

      id = R.id.under_title_line2;
      View underTitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (underTitleLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; includeBinding takes the place of the include view in
      // the constructor call.
      return new DialogConfirmCarLayoutBinding((ConstraintLayout) rootView, dialogCancelBtn,
          dialogConfirmBtn, dialogConfirmTitle, includeBinding, underTitleLine, underTitleLine2);
    }
    // For example, if only under_title_line2 is missing, the message ends in
    // <package>:id/under_title_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
