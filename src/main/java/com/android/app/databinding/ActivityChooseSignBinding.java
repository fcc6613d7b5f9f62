/*
 * Binds the choose-sign layout to typed fields under a ConstraintLayout root. The fields are two
 * ConstraintLayout containers, two image views, five RadioButtons, two RadioGroups and seven
 * TextViews. Either inflate overload builds the layout and passes its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up all eighteen views in declaration
 * order. It then either builds a binding whose fields are all non-null or throws a
 * NullPointerException naming the first missing ID. The class keeps no state beyond these final
 * references.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChooseSignBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as ConstraintLayout, the same type bind casts the root to.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout conBottom;

  public final ConstraintLayout conJuese;

  public final ImageView ivAgree;

  /**
   * Typed as AppCompatImageView, unlike ivAgree, so the layout element with this ID must be an
   * AppCompatImageView or a subclass. Otherwise the typed lookup in bind fails with
   * ClassCastException.
   */
  public final AppCompatImageView ivClose;

  public final RadioButton rbAgent;

  public final RadioButton rbCompany;

  public final RadioButton rbIndividual;

  public final RadioButton rbLegal;

  public final RadioButton rbPersonal;

  /**
   * The RadioGroup fields are bound separately from the RadioButton fields, and the binding
   * records nothing about which buttons belong to which group.
   */
  public final RadioGroup rgJuese;

  public final RadioGroup rgSignType;

  /**
   * A TextView here, while the field of the same name in ActivityCommodityBinding is a Button, so
   * code shared between the two screens cannot treat sure as one type.
   */
  public final TextView sure;

  public final TextView tvAgree;

  public final TextView tvHelp;

  public final TextView tvJueseType;

  public final TextView tvNewCustomer;

  public final TextView tvNewCustomerDesc;

  public final TextView tvSignType;

  /**
   * Only bind calls this constructor, and only after every argument has been checked non-null.
   */
  private ActivityChooseSignBinding(ConstraintLayout rootView,
      ConstraintLayout conBottom, ConstraintLayout conJuese,
      ImageView ivAgree, AppCompatImageView ivClose,
      RadioButton rbAgent, RadioButton rbCompany,
      RadioButton rbIndividual, RadioButton rbLegal,
      RadioButton rbPersonal, RadioGroup rgJuese,
      RadioGroup rgSignType, TextView sure, TextView tvAgree,
      TextView tvHelp, TextView tvJueseType, TextView tvNewCustomer,
      TextView tvNewCustomerDesc, TextView tvSignType) {
    this.rootView = rootView;
    this.conBottom = conBottom;
    this.conJuese = conJuese;
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.rbAgent = rbAgent;
    this.rbCompany = rbCompany;
    this.rbIndividual = rbIndividual;
    this.rbLegal = rbLegal;
    this.rbPersonal = rbPersonal;
    this.rgJuese = rgJuese;
    this.rgSignType = rgSignType;
    this.sure = sure;
    this.tvAgree = tvAgree;
    this.tvHelp = tvHelp;
    this.tvJueseType = tvJueseType;
    this.tvNewCustomer = tvNewCustomer;
    this.tvNewCustomerDesc = tvNewCustomerDesc;
    this.tvSignType = tvSignType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent for layout params, so the caller must add getRoot() to
   * a hierarchy itself.
   */
  public static ActivityChooseSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChooseSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root. With true it would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_choose_sign, parent, false);
    // A null parent combined with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, binding always runs on the inflated root and never on parent.
    return bind(root);
  }

  public static ActivityChooseSignBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup so the error path can name it. The order of the steps
    // decides which ID is reported when several are missing: with rb_agent and tv_help both
    // absent, rb_agent is reported and tv_help is never checked.
    missingId: {
      id = R.id.con_bottom;
      ConstraintLayout conBottom = ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.con_juese;
      ConstraintLayout conJuese = ViewBindings.findChildViewById(rootView, id);
      if (conJuese == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_agent;
      RadioButton rbAgent = ViewBindings.findChildViewById(rootView, id);
      if (rbAgent == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_individual;
      RadioButton rbIndividual = ViewBindings.findChildViewById(rootView, id);
      if (rbIndividual == null) {
        break missingId;
      }

      id = R.id.rb_legal;
      RadioButton rbLegal = ViewBindings.findChildViewById(rootView, id);
      if (rbLegal == null) {
        break missingId;
      }

      id = R.id.rb_personal;
      RadioButton rbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rg_juese;
      RadioGroup rgJuese = ViewBindings.findChildViewById(rootView, id);
      if (rgJuese == null) {
        break missingId;
      }

      id = R.id.rg_sign_type;
      RadioGroup rgSignType = ViewBindings.findChildViewById(rootView, id);
      if (rgSignType == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_juese_type;
      TextView tvJueseType = ViewBindings.findChildViewById(rootView, id);
      if (tvJueseType == null) {
        break missingId;
      }

      id = R.id.tv_new_customer;
      TextView tvNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomer == null) {
        break missingId;
      }

      id = R.id.tv_new_customer_desc;
      TextView tvNewCustomerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomerDesc == null) {
        break missingId;
      }

      id = R.id.tv_sign_type;
      TextView tvSignType = ViewBindings.findChildViewById(rootView, id);
      if (tvSignType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException, even though every lookup has passed.
      return new ActivityChooseSignBinding((ConstraintLayout) rootView, conBottom, conJuese,
          ivAgree, ivClose, rbAgent, rbCompany, rbIndividual, rbLegal, rbPersonal, rgJuese,
          rgSignType, sure, tvAgree, tvHelp, tvJueseType, tvNewCustomer, tvNewCustomerDesc,
          tvSignType);
    }
    // Only reached through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
