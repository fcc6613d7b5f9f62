/*
 * Maps the activity_wallet_money layout to one SimpleTitleView and seven TextViews held in public
 * final fields. bind resolves each field under the given root in declaration order and throws on
 * the first id it cannot find. Both inflate overloads end in bind, so every instance, however it
 * was made, has all eight views non-null. getRoot returns the LinearLayout that the lookups
 * searched under.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWalletMoneyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SimpleTitleView stvTitle;

  public final TextView tvActionCz;

  public final TextView tvActionTx;

  public final TextView tvMoneyDj;

  public final TextView tvMoneyFull;

  public final TextView tvMoneyFullKey;

  public final TextView tvMoneyKy;

  public final TextView tvMoneyTx;

  /**
   * Callers never build this directly. bind is the only caller and supplies views it has already
   * null-checked.
   */
  private ActivityWalletMoneyBinding(LinearLayout rootView, SimpleTitleView stvTitle,
      TextView tvActionCz, TextView tvActionTx, TextView tvMoneyDj, TextView tvMoneyFull,
      TextView tvMoneyFullKey, TextView tvMoneyKy, TextView tvMoneyTx) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvActionCz = tvActionCz;
    this.tvActionTx = tvActionTx;
    this.tvMoneyDj = tvMoneyDj;
    this.tvMoneyFull = tvMoneyFull;
    this.tvMoneyFullKey = tvMoneyFullKey;
    this.tvMoneyKy = tvMoneyKy;
    this.tvMoneyTx = tvMoneyTx;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The eight lookups run in a fixed order, so with several ids missing, the message names the
   * earliest one, such as tv_action_cz before tv_money_ky. The casts require that each id's view
   * in the layout has the declared type. A mismatch throws ClassCastException rather than the
   * NullPointerException below.
   */
  public static ActivityWalletMoneyBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Every null check breaks to the end of this block. Returning from inside it is the only way
    // to skip the throw.
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_cz;
      TextView tvActionCz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionCz == null) {
        break missingId;
      }

      id = R.id.tv_action_tx;
      TextView tvActionTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionTx == null) {
        break missingId;
      }

      id = R.id.tv_money_dj;
      TextView tvMoneyDj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDj == null) {
        break missingId;
      }

      id = R.id.tv_money_full;
      TextView tvMoneyFull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFull == null) {
        break missingId;
      }

      id = R.id.tv_money_full_key;
      TextView tvMoneyFullKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFullKey == null) {
        break missingId;
      }

      id = R.id.tv_money_ky;
      TextView tvMoneyKy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyKy == null) {
        break missingId;
      }

      id = R.id.tv_money_tx;
      TextView tvMoneyTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTx == null) {
        break missingId;
      }

      // The seven TextView arguments are all one type, so a change in their order still compiles
      // but binds fields to the wrong views. The order must match the constructor.
      return new ActivityWalletMoneyBinding((LinearLayout) rootView, stvTitle, tvActionCz,
          tvActionTx, tvMoneyDj, tvMoneyFull, tvMoneyFullKey, tvMoneyKy, tvMoneyTx);
    }
    // This runs only after a break, so id holds the id of the view that was null, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityWalletMoneyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityWalletMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without being attached so that bind receives the layout's own root.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_wallet_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
