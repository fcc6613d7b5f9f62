/*
 * Binds the bank card list item layout, which has a LinearLayout root, to thirteen typed child
 * views, among them a RoundedImageView logo and a nested LinearLayout. inflate builds the view
 * tree and passes it to bind, and bind can also wrap a root inflated elsewhere, so both paths run
 * the same fixed-order lookup chain. The chain stops at the first absent child and reports it by
 * resource name. An instance therefore exists only when all thirteen children were found. Every
 * field is final and is set once by the private constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBankCardListBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type that bind casts the root to.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clBankCard;

  public final ImageView ivBankBg;

  /**
   * The layout must place a RoundedImageView, or a subclass of it, under iv_bank_logo; a plain
   * ImageView there makes the cast in bind throw.
   */
  public final RoundedImageView ivBankLogo;

  /**
   * A LinearLayout child that is distinct from the root, found by its own id, ll_add_bank.
   */
  public final LinearLayout llAddBank;

  public final TextView tvBankName;

  public final TextView tvCardType;

  public final TextView tvDot1;

  public final TextView tvDot2;

  public final TextView tvDot3;

  public final TextView tvDotNum;

  public final View vBottomMargin;

  public final View vLogoBg;

  public final View vTopMargin;

  /**
   * Parameters arrive by position from bind, and six of them are TextViews. Reordering them here
   * without matching the call in bind would still compile but would put views into the wrong
   * fields.
   */
  private ItemBankCardListBinding(LinearLayout rootView,
      ConstraintLayout clBankCard, ImageView ivBankBg,
      RoundedImageView ivBankLogo, LinearLayout llAddBank,
      TextView tvBankName, TextView tvCardType, TextView tvDot1,
      TextView tvDot2, TextView tvDot3, TextView tvDotNum,
      View vBottomMargin, View vLogoBg, View vTopMargin) {
    this.rootView = rootView;
    this.clBankCard = clBankCard;
    this.ivBankBg = ivBankBg;
    this.ivBankLogo = ivBankLogo;
    this.llAddBank = llAddBank;
    this.tvBankName = tvBankName;
    this.tvCardType = tvCardType;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvDotNum = tvDotNum;
    this.vBottomMargin = vBottomMargin;
    this.vLogoBg = vLogoBg;
    this.vTopMargin = vTopMargin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root is left detached and has no
   * container layout params.
   */
  public static ItemBankCardListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBankCardListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in field order, from cl_bank_card to v_top_margin. The first null result
   * ends the chain, so later ids are never searched.
   */
  public static ItemBankCardListBinding bind(View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_bank_card;
      ConstraintLayout clBankCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBankCard == null) {
        break missingId;
      }

      id = R.id.iv_bank_bg;
      ImageView ivBankBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBankBg == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      // Throws ClassCastException rather than the missing-view error if the view found is not a
      // RoundedImageView.
      RoundedImageView ivBankLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ll_add_bank;
      LinearLayout llAddBank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_dot_1;
      TextView tvDot1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tv_dot_2;
      TextView tvDot2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tv_dot_3;
      TextView tvDot3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tv_dot_num;
      TextView tvDotNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDotNum == null) {
        break missingId;
      }

      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      id = R.id.v_logo_bg;
      View vLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (vLogoBg == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups return non-null. The root must itself be a
      // LinearLayout, or this cast throws.
      return new ItemBankCardListBinding((LinearLayout) rootView, clBankCard, ivBankBg, ivBankLogo,
          llAddBank, tvBankName, tvCardType, tvDot1, tvDot2, tvDot3, tvDotNum, vBottomMargin,
          vLogoBg, vTopMargin);
    }
    // With both v_logo_bg and v_top_margin absent, the chain breaks at v_logo_bg, the twelfth
    // lookup, so only that name appears in the message and v_top_margin is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
