/*
 * Holds typed references to the 20 child views of the activity_pickup_goods layout, so callers use
 * fields instead of repeated findViewById calls. Both inflate overloads produce the view tree and
 * pass it to bind. bind requires every child to be present: it checks them one by one in a fixed
 * order, then either calls the private constructor or throws, naming the first ID that was not
 * found. All fields are final and set once per bound tree.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.NumberBoxView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityPickupGoodsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Typed as LinearLayout because bind casts the supplied root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDeliveryMoney;

  /**
   * This frame, llThWayPsSelect and tvThWayPsUnselect are three separate views, and bind requires
   * each of them. The same holds for the matching Zt group.
   */
  @NonNull
  public final FrameLayout flThWayPs;

  @NonNull
  public final FrameLayout flThWayZt;

  @NonNull
  public final LinearLayout llShSigner;

  @NonNull
  public final LinearLayout llThWayPsSelect;

  @NonNull
  public final LinearLayout llThWayZtSelect;

  /**
   * Only the reference is held; this binding does not read or set the box's number.
   */
  @NonNull
  public final NumberBoxView nbvNum;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDanJia;

  @NonNull
  public final TextView tvMoneyDelivery;

  @NonNull
  public final TextView tvMoneyFull;

  @NonNull
  public final TextView tvMoneyGoods;

  @NonNull
  public final TextView tvNumWth;

  @NonNull
  public final TextView tvShAddress;

  @NonNull
  public final TextView tvShConnect;

  @NonNull
  public final TextView tvShSignUser;

  @NonNull
  public final TextView tvThAddress;

  @NonNull
  public final TextView tvThWayPsUnselect;

  @NonNull
  public final TextView tvThWayZtUnselect;

  /**
   * Invoked only by bind once all lookups have succeeded. The argument order must match the field
   * order exactly, since most parameters share a type and a swap would compile unnoticed.
   */
  private ActivityPickupGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDeliveryMoney, @NonNull FrameLayout flThWayPs,
      @NonNull FrameLayout flThWayZt, @NonNull LinearLayout llShSigner,
      @NonNull LinearLayout llThWayPsSelect, @NonNull LinearLayout llThWayZtSelect,
      @NonNull NumberBoxView nbvNum, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvDanJia, @NonNull TextView tvMoneyDelivery, @NonNull TextView tvMoneyFull,
      @NonNull TextView tvMoneyGoods, @NonNull TextView tvNumWth, @NonNull TextView tvShAddress,
      @NonNull TextView tvShConnect, @NonNull TextView tvShSignUser, @NonNull TextView tvThAddress,
      @NonNull TextView tvThWayPsUnselect, @NonNull TextView tvThWayZtUnselect) {
    this.rootView = rootView;
    this.flDeliveryMoney = flDeliveryMoney;
    this.flThWayPs = flThWayPs;
    this.flThWayZt = flThWayZt;
    this.llShSigner = llShSigner;
    this.llThWayPsSelect = llThWayPsSelect;
    this.llThWayZtSelect = llThWayZtSelect;
    this.nbvNum = nbvNum;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvDanJia = tvDanJia;
    this.tvMoneyDelivery = tvMoneyDelivery;
    this.tvMoneyFull = tvMoneyFull;
    this.tvMoneyGoods = tvMoneyGoods;
    this.tvNumWth = tvNumWth;
    this.tvShAddress = tvShAddress;
    this.tvShConnect = tvShConnect;
    this.tvShSignUser = tvShSignUser;
    this.tvThAddress = tvThAddress;
    this.tvThWayPsUnselect = tvThWayPsUnselect;
    this.tvThWayZtUnselect = tvThWayZtUnselect;
  }

  /**
   * Returns the same LinearLayout instance on every call, the one that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPickupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it.
   */
  @NonNull
  public static ActivityPickupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only provides layout params and the returned view is the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_pickup_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks only among rootView's descendants, so a view with one of these IDs elsewhere in the
   * window is not matched.
   */
  @NonNull
  public static ActivityPickupGoodsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the labelled block is left early it holds the ID of the
    // first view that was not found.
    int id;
    // Any break skips the constructor call and drops to the error path. Because lookups run in
    // this order, a layout missing both fl_th_way_zt and tv_action reports only fl_th_way_zt.
    missingId: {
      id = R.id.fl_delivery_money;
      FrameLayout flDeliveryMoney = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryMoney == null) {
        break missingId;
      }

      id = R.id.fl_th_way_ps;
      FrameLayout flThWayPs = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flThWayPs == null) {
        break missingId;
      }

      id = R.id.fl_th_way_zt;
      FrameLayout flThWayZt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flThWayZt == null) {
        break missingId;
      }

      id = R.id.ll_sh_signer;
      LinearLayout llShSigner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShSigner == null) {
        break missingId;
      }

      id = R.id.ll_th_way_ps_select;
      LinearLayout llThWayPsSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThWayPsSelect == null) {
        break missingId;
      }

      id = R.id.ll_th_way_zt_select;
      LinearLayout llThWayZtSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThWayZtSelect == null) {
        break missingId;
      }

      id = R.id.nbv_num;
      NumberBoxView nbvNum = (NumberBoxView) ViewBindings.findChildViewById(rootView, id);
      if (nbvNum == null) {
        break missingId;
      }

      // R.id.stv_title is also looked up by the pick-address binding. This is not a conflict,
      // because each search is confined to the subtree of the given root.
      id = R.id.stv_title;
      SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // As with every cast lookup here, a view with this ID but of another class throws
      // ClassCastException instead of reaching the missing-ID message.
      id = R.id.tv_dan_jia;
      TextView tvDanJia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDanJia == null) {
        break missingId;
      }

      id = R.id.tv_money_delivery;
      TextView tvMoneyDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDelivery == null) {
        break missingId;
      }

      id = R.id.tv_money_full;
      TextView tvMoneyFull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFull == null) {
        break missingId;
      }

      id = R.id.tv_money_goods;
      TextView tvMoneyGoods = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyGoods == null) {
        break missingId;
      }

      id = R.id.tv_num_wth;
      TextView tvNumWth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumWth == null) {
        break missingId;
      }

      id = R.id.tv_sh_address;
      TextView tvShAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShAddress == null) {
        break missingId;
      }

      id = R.id.tv_sh_connect;
      TextView tvShConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShConnect == null) {
        break missingId;
      }

      id = R.id.tv_sh_sign_user;
      TextView tvShSignUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShSignUser == null) {
        break missingId;
      }

      id = R.id.tv_th_address;
      TextView tvThAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThAddress == null) {
        break missingId;
      }

      id = R.id.tv_th_way_ps_unselect;
      TextView tvThWayPsUnselect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThWayPsUnselect == null) {
        break missingId;
      }

      id = R.id.tv_th_way_zt_unselect;
      TextView tvThWayZtUnselect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThWayZtUnselect == null) {
        break missingId;
      }

      // Reached only after all 20 lookups found a view. The cast of rootView to LinearLayout is
      // the last assumption, and it throws ClassCastException for any other root class.
      return new ActivityPickupGoodsBinding((LinearLayout) rootView, flDeliveryMoney, flThWayPs,
          flThWayZt, llShSigner, llThWayPsSelect, llThWayZtSelect, nbvNum, stvTitle, tvAction,
          tvDanJia, tvMoneyDelivery, tvMoneyFull, tvMoneyGoods, tvNumWth, tvShAddress, tvShConnect,
          tvShSignUser, tvThAddress, tvThWayPsUnselect, tvThWayZtUnselect);
    }
    // Converts the numeric ID from the failed lookup into its resource name, so the message reads
    // like package:id/tv_sh_address instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so the caller can see which required
    // layout ID is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
