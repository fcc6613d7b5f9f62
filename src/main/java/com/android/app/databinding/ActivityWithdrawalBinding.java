/*
 * Binds the activity_withdrawal layout: a title, a bank-card row with its logo, money text views,
 * a grid of digit views tv_num_0 to tv_num_9 plus tv_num_dot, a delete frame, a bottom
 * LinearLayout and a plain View. bind resolves 23 required children under a LinearLayout root in a
 * fixed order and builds the binding only when every one is found. inflate inflates the layout
 * without attaching it and then hands the root to bind, attaching it to a parent only on request.
 * Every field is public, final and set once in the private constructor, so a binding holds
 * references for the lifetime of that view tree.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: the fields point at views inside rootView and are never
 * reassigned.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clSelectBankCard;

  public final FrameLayout flDel;

  public final RoundedImageView ivBankLogo;

  public final LinearLayout llBottom;

  public final SimpleTitleView stvTitle;

  public final TextView text1;

  public final TextView tvAction;

  public final TextView tvBankCard;

  public final TextView tvMoney;

  public final TextView tvMoneyFull;

  /**
   * The ten digit fields follow the numbered ids one to one; tvNum0 is bound from R.id.tv_num_0,
   * and so on up to tvNum9.
   */
  public final TextView tvNum0;

  public final TextView tvNum1;

  public final TextView tvNum2;

  public final TextView tvNum3;

  public final TextView tvNum4;

  public final TextView tvNum5;

  public final TextView tvNum6;

  public final TextView tvNum7;

  public final TextView tvNum8;

  public final TextView tvNum9;

  public final TextView tvNumDot;

  public final TextView tvSelectAll;

  /**
   * Typed as plain View, so whatever view carries the v_gb id is accepted without a cast.
   */
  public final View vGb;

  /**
   * The 24 parameters are kept in the same order as the fields. bind must pass its locals in
   * exactly this order.
   */
  private ActivityWithdrawalBinding(LinearLayout rootView, ConstraintLayout clSelectBankCard,
      FrameLayout flDel, RoundedImageView ivBankLogo, LinearLayout llBottom,
      SimpleTitleView stvTitle, TextView text1, TextView tvAction, TextView tvBankCard,
      TextView tvMoney, TextView tvMoneyFull, TextView tvNum0, TextView tvNum1, TextView tvNum2,
      TextView tvNum3, TextView tvNum4, TextView tvNum5, TextView tvNum6, TextView tvNum7,
      TextView tvNum8, TextView tvNum9, TextView tvNumDot, TextView tvSelectAll, View vGb) {
    this.rootView = rootView;
    this.clSelectBankCard = clSelectBankCard;
    this.flDel = flDel;
    this.ivBankLogo = ivBankLogo;
    this.llBottom = llBottom;
    this.stvTitle = stvTitle;
    this.text1 = text1;
    this.tvAction = tvAction;
    this.tvBankCard = tvBankCard;
    this.tvMoney = tvMoney;
    this.tvMoneyFull = tvMoneyFull;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumDot = tvNumDot;
    this.tvSelectAll = tvSelectAll;
    this.vGb = vGb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Preconditions: rootView must be a LinearLayout, and each of the 23 ids must resolve below it
   * with a matching type. A wrong type fails at the cast with ClassCastException. A missing view
   * breaks to the throw, which names only the first failure in this order.
   */
  public static ActivityWithdrawalBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Each lookup that returns null breaks out of this block, so only a full pass of all 23
    // lookups reaches the return.
    missingId: {
      id = R.id.cl_select_bank_card;
      // ViewBindings.findChildViewById searches the descendants of rootView and never the root
      // itself, so no child id can match the root LinearLayout.
      ConstraintLayout clSelectBankCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSelectBankCard == null) {
        break missingId;
      }

      id = R.id.fl_del;
      FrameLayout flDel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      RoundedImageView ivBankLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // This LinearLayout is a child found by id; it is distinct from the LinearLayout root that
      // is cast on the return.
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_full;
      TextView tvMoneyFull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFull == null) {
        break missingId;
      }

      // The digit lookups run from 0 up to 9, so if several digit views are absent, the
      // lowest-numbered one is the one reported.
      id = R.id.tv_num_0;
      TextView tvNum0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num_6;
      TextView tvNum6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num_7;
      TextView tvNum7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num_8;
      TextView tvNum8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num_9;
      TextView tvNum9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_num_dot;
      TextView tvNumDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumDot == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.v_gb;
      // No cast is needed because the field is declared as View.
      View vGb = ViewBindings.findChildViewById(rootView, id);
      if (vGb == null) {
        break missingId;
      }

      // Twenty of these arguments are TextViews. Swapping any two, such as tvNum3 and tvNum4,
      // would compile silently and wire a field to the wrong view, so this order must track the
      // constructor exactly.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, clSelectBankCard, flDel,
          ivBankLogo, llBottom, stvTitle, text1, tvAction, tvBankCard, tvMoney, tvMoneyFull,
          tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumDot,
          tvSelectAll, vGb);
    }
    // id still holds the failing lookup because each step assigns id before calling ViewBindings.findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a resource error, and its message
    // carries the full resource name, such as one ending in id/tv_num_dot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityWithdrawalBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching is done separately below, so bind
    // always receives the layout's root rather than the parent. With a true flag, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
