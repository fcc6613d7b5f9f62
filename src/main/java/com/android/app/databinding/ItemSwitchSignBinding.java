/*
 * Binds the item_switch_sign tree: a LinearLayout root with nine required descendants, which are a
 * FrameLayout, an ImageView, a nested LinearLayout, four TextViews and two plain Views. The
 * inflate overloads build the tree and pass the root to bind. bind resolves all nine once and
 * stores them in final fields, so later code reads them without further lookups. A missing
 * descendant stops bind with a NullPointerException naming it, and no partly filled binding is
 * ever returned.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemSwitchSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivCheckSelect;

  /**
   * Held as a LinearLayout container, and bind also requires it, separately from the text views.
   */
  @NonNull
  public final LinearLayout llVerifyReason;

  @NonNull
  public final TextView tvSignMoney;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvVerifyReason;

  /**
   * These two plain Views are required by bind just like the widgets, even though they carry no
   * widget type.
   */
  @NonNull
  public final View vBottomMargin;

  @NonNull
  public final View vTopMargin;

  private ItemSwitchSignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivCheckSelect, @NonNull LinearLayout llVerifyReason,
      @NonNull TextView tvSignMoney, @NonNull TextView tvSignName, @NonNull TextView tvSignStatus,
      @NonNull TextView tvVerifyReason, @NonNull View vBottomMargin, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivCheckSelect = ivCheckSelect;
    this.llVerifyReason = llVerifyReason;
    this.tvSignMoney = tvSignMoney;
    this.tvSignName = tvSignName;
    this.tvSignStatus = tvSignStatus;
    this.tvVerifyReason = tvVerifyReason;
    this.vBottomMargin = vBottomMargin;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root's layout attributes get no container
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only provides layout params, and attaching happens in the next
    // step only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_switch_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchSignBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // Checks run from fl_item to v_top_margin, so with several views missing the message names the
    // earliest one in that order, for example ll_verify_reason ahead of tv_sign_money.
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_check_select;
      ImageView ivCheckSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSelect == null) {
        break missingId;
      }

      id = R.id.ll_verify_reason;
      // Each ID is searched from rootView down through its children, so a view nested at any depth
      // below the root is still found.
      LinearLayout llVerifyReason = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyReason == null) {
        break missingId;
      }

      id = R.id.tv_sign_money;
      TextView tvSignMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSignMoney == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_verify_reason;
      TextView tvVerifyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyReason == null) {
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSwitchSignBinding((LinearLayout) rootView, flItem, ivCheckSelect,
          llVerifyReason, tvSignMoney, tvSignName, tvSignStatus, tvVerifyReason, vBottomMargin,
          vTopMargin);
    }
    // id still holds the failed lookup's ID, which is turned into its full resource name to make
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
