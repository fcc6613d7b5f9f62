/*
 * Wraps one inflated item_specify tree and keeps typed references to its eight required child
 * views, so callers read final fields instead of repeating lookups. Both inflate overloads inflate
 * the layout and pass its root to bind, which resolves every child once and builds the instance.
 * bind can also be called directly on a view inflated elsewhere. The fields are set once in the
 * private constructor, so a binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemSpecifyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckSelect;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisterNumber;

  @NonNull
  public final TextView tvType;

  private ItemSpecifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckSelect,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAddress, @NonNull TextView tvContact,
      @NonNull TextView tvNikeName, @NonNull TextView tvPhone, @NonNull TextView tvRegisterNumber,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCheckSelect = ivCheckSelect;
    this.rlItem = rlItem;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvNikeName = tvNikeName;
    this.tvPhone = tvPhone;
    this.tvRegisterNumber = tvRegisterNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemSpecifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; the step below attaches only when asked.
    View root = inflater.inflate(R.layout.item_specify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.iv_check_select;
      ImageView ivCheckSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSelect == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_nikeName;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_registerNumber;
      TextView tvRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSpecifyBinding((LinearLayout) rootView, ivCheckSelect, rlItem, tvAddress,
          tvContact, tvNikeName, tvPhone, tvRegisterNumber, tvType);
    }
    // Example: if tv_address is absent, the two views found before it are dropped and id is still
    // R.id.tv_address, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
