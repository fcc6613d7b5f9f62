/*
 * Holds typed references into the dialog_publish layout under a ConstraintLayout root: two
 * ConstraintLayout groups, four images, a RelativeLayout and five text views. inflate creates the
 * tree and delegates to bind, which resolves all twelve child views in a fixed order before
 * building the instance. Construction happens only inside bind after every lookup has succeeded,
 * so code holding a binding can use any field without a null check. A layout that lacks one of
 * these IDs fails at bind time instead.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class DialogPublishBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a ConstraintLayout; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBuy;

  @NonNull
  public final ConstraintLayout conSell;

  @NonNull
  public final ImageView imgBuy;

  @NonNull
  public final ImageView imgBuyMarker;

  @NonNull
  public final ImageView imgSell;

  @NonNull
  public final ImageView imgSellMarker;

  @NonNull
  public final RelativeLayout relaClose;

  @NonNull
  public final TextView tvBuyDes;

  @NonNull
  public final TextView tvBuyLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSellDes;

  @NonNull
  public final TextView tvSellLabel;

  private DialogPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBuy, @NonNull ConstraintLayout conSell,
      @NonNull ImageView imgBuy, @NonNull ImageView imgBuyMarker, @NonNull ImageView imgSell,
      @NonNull ImageView imgSellMarker, @NonNull RelativeLayout relaClose,
      @NonNull TextView tvBuyDes, @NonNull TextView tvBuyLabel, @NonNull TextView tvLabel,
      @NonNull TextView tvSellDes, @NonNull TextView tvSellLabel) {
    this.rootView = rootView;
    this.conBuy = conBuy;
    this.conSell = conSell;
    this.imgBuy = imgBuy;
    this.imgBuyMarker = imgBuyMarker;
    this.imgSell = imgSell;
    this.imgSellMarker = imgSellMarker;
    this.relaClose = relaClose;
    this.tvBuyDes = tvBuyDes;
    this.tvBuyLabel = tvBuyLabel;
    this.tvLabel = tvLabel;
    this.tvSellDes = tvSellDes;
    this.tvSellLabel = tvSellLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches, so root is always the layout's own root view, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides the error. If both img_sell and tv_label were absent, id
      // would hold img_sell when the break fires, so only that name appears in the message.
      id = R.id.con_buy;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // ID but of another class raises ClassCastException here rather than returning null.
      ConstraintLayout conBuy = ViewBindings.findChildViewById(rootView, id);
      if (conBuy == null) {
        break missingId;
      }

      id = R.id.con_sell;
      ConstraintLayout conSell = ViewBindings.findChildViewById(rootView, id);
      if (conSell == null) {
        break missingId;
      }

      id = R.id.img_buy;
      ImageView imgBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBuy == null) {
        break missingId;
      }

      id = R.id.img_buy_marker;
      ImageView imgBuyMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyMarker == null) {
        break missingId;
      }

      id = R.id.img_sell;
      ImageView imgSell = ViewBindings.findChildViewById(rootView, id);
      if (imgSell == null) {
        break missingId;
      }

      id = R.id.img_sell_marker;
      ImageView imgSellMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgSellMarker == null) {
        break missingId;
      }

      id = R.id.rela_close;
      RelativeLayout relaClose = ViewBindings.findChildViewById(rootView, id);
      if (relaClose == null) {
        break missingId;
      }

      id = R.id.tv_buy_des;
      TextView tvBuyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDes == null) {
        break missingId;
      }

      id = R.id.tv_buy_label;
      TextView tvBuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sell_des;
      TextView tvSellDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDes == null) {
        break missingId;
      }

      id = R.id.tv_sell_label;
      TextView tvSellLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellLabel == null) {
        break missingId;
      }

      // Casting rootView assumes the caller passed the layout's root. Calling bind on a
      // non-ConstraintLayout view whose children happen to carry all twelve IDs still throws
      // ClassCastException.
      return new DialogPublishBinding((ConstraintLayout) rootView, conBuy, conSell, imgBuy,
          imgBuyMarker, imgSell, imgSellMarker, relaClose, tvBuyDes, tvBuyLabel, tvLabel, tvSellDes,
          tvSellLabel);
    }
    // id is the R constant that failed, so getResourceName can resolve it from the same Resources
    // the view uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
