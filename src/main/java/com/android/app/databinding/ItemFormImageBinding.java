/*
 * Binds the item_form_image layout: a ConstraintLayout root holding two required ImageViews. Both
 * inflate overloads delegate to bind, which looks up the two ids in order. It throws a
 * NullPointerException naming the first id that is missing, and otherwise builds the binding.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemFormImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fiiIvDel;

  @NonNull
  public final ImageView fiiIvIcon;

  private ItemFormImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fiiIvDel,
      @NonNull ImageView fiiIvIcon) {
    this.rootView = rootView;
    this.fiiIvDel = fiiIvDel;
    this.fiiIvIcon = fiiIvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attachToParent true then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_form_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // fii_iv_del is checked before fii_iv_icon, so when both are absent only fii_iv_del is
      // named.
      id = R.id.fii_iv_del;
      ImageView fiiIvDel = ViewBindings.findChildViewById(rootView, id);
      if (fiiIvDel == null) {
        break missingId;
      }

      id = R.id.fii_iv_icon;
      ImageView fiiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiiIvIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ItemFormImageBinding((ConstraintLayout) rootView, fiiIvDel, fiiIvIcon);
    }
    // id holds whichever of the two ids failed, and getResourceName turns it into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
