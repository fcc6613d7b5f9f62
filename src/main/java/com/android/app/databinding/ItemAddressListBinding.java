/*
 * Binds the address list item layout to typed references to its children, so callers can reach
 * them without looking each one up again. Callers either inflate the layout, which hands the new
 * root to bind, or pass a root inflated elsewhere straight to bind. bind finds seven children in a
 * fixed order and stops at the first one that is absent. An instance therefore holds the
 * LinearLayout root plus seven views that are all non-null, and none of them is reassigned after
 * construction.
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

public final class ItemAddressListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, with the LinearLayout type that bind casts the root
   * to.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clContent;

  public final ImageView ivEdit;

  public final TextView tvAddress;

  public final TextView tvConnect;

  public final TextView tvDefault;

  public final View vBottomMargin;

  public final View vTopMargin;

  /**
   * Private, so bind is the only caller, and bind reaches this only after every child has been
   * found.
   */
  private ItemAddressListBinding(LinearLayout rootView,
      ConstraintLayout clContent, ImageView ivEdit, TextView tvAddress,
      TextView tvConnect, TextView tvDefault, View vBottomMargin,
      View vTopMargin) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvConnect = tvConnect;
    this.tvDefault = tvDefault;
    this.vBottomMargin = vBottomMargin;
    this.vTopMargin = vTopMargin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is never attached.
   */
  public static ItemAddressListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddressListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The attach happens below only when asked, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddressListBinding bind(View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      // A child with this id but a different class makes the cast throw ClassCastException; only a
      // null result leads to the named error.
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a LinearLayout fails this
      // cast even though every child was found.
      return new ItemAddressListBinding((LinearLayout) rootView, clContent, ivEdit, tvAddress,
          tvConnect, tvDefault, vBottomMargin, vTopMargin);
    }
    // If tv_connect were absent, cl_content, iv_edit and tv_address pass and id still holds
    // R.id.tv_connect. The message then ends with that id's full resource name in
    // package:id/tv_connect form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
