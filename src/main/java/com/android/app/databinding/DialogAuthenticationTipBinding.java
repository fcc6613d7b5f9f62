/*
 * Binds the dialog_authentication_tip layout, whose root is a ConstraintLayout, to five required
 * children: a content LinearLayout, an ImageView, two TextViews and a plain View. inflate inflates
 * the layout and passes the root to bind. bind looks up each child in declaration order and either
 * builds the binding or throws, naming the first missing id. Fields are assigned once in the
 * private constructor and hold only references into that one view tree.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAuthenticationTipBinding implements ViewBinding {
  /**
   * The root type differs from most layouts bound this way, so getRoot and the cast in bind both
   * use ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout dialogAuthContent;

  public final ImageView dialogAuthTitle;

  public final TextView dialogConfirmBtn;

  public final TextView dialogConfirmCancelContent;

  public final View dialogLine;

  private DialogAuthenticationTipBinding(ConstraintLayout rootView, LinearLayout dialogAuthContent,
      ImageView dialogAuthTitle, TextView dialogConfirmBtn, TextView dialogConfirmCancelContent,
      View dialogLine) {
    this.rootView = rootView;
    this.dialogAuthContent = dialogAuthContent;
    this.dialogAuthTitle = dialogAuthTitle;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogConfirmCancelContent = dialogConfirmCancelContent;
    this.dialogLine = dialogLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. Passing a root of another type gets through every lookup
   * but fails with ClassCastException at the constructor call.
   */
  public static DialogAuthenticationTipBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.dialog_auth_content;
      LinearLayout dialogAuthContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthContent == null) {
        break missingId;
      }

      // The view with this id must be an ImageView, even though the id reads as a title; any other
      // type fails the cast.
      id = R.id.dialog_auth_title;
      ImageView dialogAuthTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthTitle == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_btn;
      TextView dialogConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_cancel_content;
      TextView dialogConfirmCancelContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmCancelContent == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      // Kept as a plain View, so this lookup accepts any view type carrying the id.
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so their order must match the constructor, or the
      // compiler accepts a swap that binds the wrong views.
      return new DialogAuthenticationTipBinding((ConstraintLayout) rootView, dialogAuthContent,
          dialogAuthTitle, dialogConfirmBtn, dialogConfirmCancelContent, dialogLine);
    }
    // id still holds the id of the failed lookup, so a missing dialog_line, for example, produces
    // a message ending in id/dialog_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogAuthenticationTipBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  public static DialogAuthenticationTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false leaves attaching to the addView below. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_authentication_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
