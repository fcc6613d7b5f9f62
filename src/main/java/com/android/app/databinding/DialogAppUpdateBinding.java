/*
 * Binds the dialog_app_update layout to four TextViews and one plain View under a LinearLayout
 * root. bind checks the ids tv_close, tv_hint, tv_title, tv_update and v_center_line in that order
 * and returns a binding only when all five are present, otherwise it throws naming the first that
 * is missing. inflate creates the view tree and routes it through the same bind.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppUpdateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvClose;

  public final TextView tvHint;

  public final TextView tvTitle;

  public final TextView tvUpdate;

  public final View vCenterLine;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private DialogAppUpdateBinding(LinearLayout rootView, TextView tvClose, TextView tvHint,
      TextView tvTitle, TextView tvUpdate, View vCenterLine) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vCenterLine = vCenterLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The first null lookup stops the checks; a layout missing both tv_hint and tv_update reports
   * only tv_hint. rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  public static DialogAppUpdateBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_center_line;
      // Stored as a plain View, so any view type with this id is accepted.
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((LinearLayout) rootView, tvClose, tvHint, tvTitle,
          tvUpdate, vCenterLine);
    }
    // Reached only through a break, so id is the id whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogAppUpdateBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  public static DialogAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true, addView attaches it, and it fails
    // on a null parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
