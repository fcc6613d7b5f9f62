/*
 * Binds the fragment_mine_page layout, rooted in a SwipeRefreshLayout, to thirty-two public view
 * fields. Either inflate overload builds the tree and passes its root to bind. bind resolves
 * thirty-one children by ID in a fixed order, throws with the resource name of the first one it
 * cannot find, and otherwise passes every reference to the private constructor. srlRefresh is the
 * root itself, taken without a lookup, so it and getRoot return the same object.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.app.widget.SimpleFunMenuView;
import com.velledor.terminal.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMinePageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to SwipeRefreshLayout, so any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Held as a SimpleFunMenuView, like goods, specify and every smv field; bind casts to that
   * class, so the view at each of these twelve IDs must be a SimpleFunMenuView or a subclass.
   */
  @NonNull
  public final SimpleFunMenuView demand;

  @NonNull
  public final SimpleFunMenuView goods;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Typed as RoundedImageView, so the view at iv_user_icon must be of that class for the cast in
   * bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout llStartSign;

  @NonNull
  public final LinearLayout llSwitchSign;

  @NonNull
  public final LinearLayout llUserInfoBg;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final SimpleFunMenuView smv400Phone;

  @NonNull
  public final SimpleFunMenuView smvAddressList;

  @NonNull
  public final SimpleFunMenuView smvComplaint;

  @NonNull
  public final SimpleFunMenuView smvFinanceService;

  @NonNull
  public final SimpleFunMenuView smvInvoiceHelper;

  @NonNull
  public final SimpleFunMenuView smvPlatformService;

  @NonNull
  public final SimpleFunMenuView smvSetting;

  @NonNull
  public final SimpleFunMenuView smvSuggest;

  @NonNull
  public final SimpleFunMenuView smvUpgradeSale;

  @NonNull
  public final SimpleFunMenuView specify;

  /**
   * The root itself, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMoneyFull;

  @NonNull
  public final TextView tvMoneyKy;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvStartSign;

  @NonNull
  public final TextView tvStartSignDesc;

  /**
   * Typed as ImageView, like ivMsg; bind casts the view at tv_user_identity to ImageView, not
   * TextView.
   */
  @NonNull
  public final ImageView tvUserIdentity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletCz;

  /**
   * Typed as LinearLayout; the cast in bind requires the view at tv_wallet_more to be one.
   */
  @NonNull
  public final LinearLayout tvWalletMore;

  @NonNull
  public final TextView tvWalletMx;

  @NonNull
  public final TextView tvWalletTx;

  /**
   * vMsgDot and vStatusBar are plain Views, so bind accepts any view class at their IDs.
   */
  @NonNull
  public final View vMsgDot;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, so bind is the only way to get an instance; every argument it passes has already
   * passed a null check.
   */
  private FragmentMinePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SimpleFunMenuView demand, @NonNull SimpleFunMenuView goods,
      @NonNull ImageView ivMsg, @NonNull RoundedImageView ivUserIcon,
      @NonNull LinearLayout llStartSign, @NonNull LinearLayout llSwitchSign,
      @NonNull LinearLayout llUserInfoBg, @NonNull LinearLayout llWallet,
      @NonNull SimpleFunMenuView smv400Phone, @NonNull SimpleFunMenuView smvAddressList,
      @NonNull SimpleFunMenuView smvComplaint, @NonNull SimpleFunMenuView smvFinanceService,
      @NonNull SimpleFunMenuView smvInvoiceHelper,
      @NonNull SimpleFunMenuView smvPlatformService, @NonNull SimpleFunMenuView smvSetting,
      @NonNull SimpleFunMenuView smvSuggest, @NonNull SimpleFunMenuView smvUpgradeSale,
      @NonNull SimpleFunMenuView specify, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvMoneyFull, @NonNull TextView tvMoneyKy, @NonNull TextView tvSignStatus,
      @NonNull TextView tvStartSign, @NonNull TextView tvStartSignDesc,
      @NonNull ImageView tvUserIdentity, @NonNull TextView tvUserName, @NonNull TextView tvWalletCz,
      @NonNull LinearLayout tvWalletMore, @NonNull TextView tvWalletMx, @NonNull TextView tvWalletTx,
      @NonNull View vMsgDot, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.demand = demand;
    this.goods = goods;
    this.ivMsg = ivMsg;
    this.ivUserIcon = ivUserIcon;
    this.llStartSign = llStartSign;
    this.llSwitchSign = llSwitchSign;
    this.llUserInfoBg = llUserInfoBg;
    this.llWallet = llWallet;
    this.smv400Phone = smv400Phone;
    this.smvAddressList = smvAddressList;
    this.smvComplaint = smvComplaint;
    this.smvFinanceService = smvFinanceService;
    this.smvInvoiceHelper = smvInvoiceHelper;
    this.smvPlatformService = smvPlatformService;
    this.smvSetting = smvSetting;
    this.smvSuggest = smvSuggest;
    this.smvUpgradeSale = smvUpgradeSale;
    this.specify = specify;
    this.srlRefresh = srlRefresh;
    this.tvMoneyFull = tvMoneyFull;
    this.tvMoneyKy = tvMoneyKy;
    this.tvSignStatus = tvSignStatus;
    this.tvStartSign = tvStartSign;
    this.tvStartSignDesc = tvStartSignDesc;
    this.tvUserIdentity = tvUserIdentity;
    this.tvUserName = tvUserName;
    this.tvWalletCz = tvWalletCz;
    this.tvWalletMore = tvWalletMore;
    this.tvWalletMx = tvWalletMx;
    this.tvWalletTx = tvWalletTx;
    this.vMsgDot = vMsgDot;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a container; use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because LayoutInflater returns the parent rather than
    // the inflated view when it attaches; attaching below keeps root as the view that bind needs.
    View root = inflater.inflate(R.layout.fragment_mine_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePageBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block and set before each lookup, so after any break it still
    // names the failing view.
    int id;
    missingId: {
      id = R.id.demand;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches; a view of another class under this ID throws ClassCastException at the cast
      // instead of reaching the null check.
      SimpleFunMenuView demand = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (demand == null) {
        break missingId;
      }

      id = R.id.goods;
      SimpleFunMenuView goods = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_start_sign;
      LinearLayout llStartSign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartSign == null) {
        break missingId;
      }

      id = R.id.ll_switch_sign;
      LinearLayout llSwitchSign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSwitchSign == null) {
        break missingId;
      }

      id = R.id.ll_user_info_bg;
      LinearLayout llUserInfoBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoBg == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.smv_400_phone;
      // The same lookup, cast and check repeat for each menu view; the first null among them ends
      // the block with id left at that view's ID.
      SimpleFunMenuView smv400Phone = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (smv400Phone == null) {
        break missingId;
      }

      id = R.id.smv_address_list;
      SimpleFunMenuView smvAddressList = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (smvAddressList == null) {
        break missingId;
      }

      id = R.id.smv_complaint;
      SimpleFunMenuView smvComplaint = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (smvComplaint == null) {
        break missingId;
      }

      id = R.id.smv_finance_service;
      SimpleFunMenuView smvFinanceService = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (smvFinanceService == null) {
        break missingId;
      }

      id = R.id.smv_invoice_helper;
      SimpleFunMenuView smvInvoiceHelper = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (smvInvoiceHelper == null) {
        break missingId;
      }

      id = R.id.smv_platform_service;
      SimpleFunMenuView smvPlatformService = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (smvPlatformService == null) {
        break missingId;
      }

      id = R.id.smv_setting;
      SimpleFunMenuView smvSetting = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (smvSetting == null) {
        break missingId;
      }

      id = R.id.smv_suggest;
      SimpleFunMenuView smvSuggest = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (smvSuggest == null) {
        break missingId;
      }

      id = R.id.smv_upgrade_sale;
      SimpleFunMenuView smvUpgradeSale = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (smvUpgradeSale == null) {
        break missingId;
      }

      id = R.id.specify;
      SimpleFunMenuView specify = (SimpleFunMenuView) ViewBindings.findChildViewById(rootView, id);
      if (specify == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, since the lookup covers only its
      // descendants; id is not updated because this step cannot fail.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_money_full;
      TextView tvMoneyFull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFull == null) {
        break missingId;
      }

      id = R.id.tv_money_ky;
      TextView tvMoneyKy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyKy == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_sign;
      TextView tvStartSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartSign == null) {
        break missingId;
      }

      id = R.id.tv_start_sign_desc;
      TextView tvStartSignDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartSignDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_identity;
      // Cast to ImageView even though the neighbouring fields are TextViews, matching the field's
      // declared type.
      ImageView tvUserIdentity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentity == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_cz;
      TextView tvWalletCz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCz == null) {
        break missingId;
      }

      id = R.id.tv_wallet_more;
      // Cast to LinearLayout, matching the field's declared type; a TextView at this ID would
      // throw ClassCastException.
      LinearLayout tvWalletMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMore == null) {
        break missingId;
      }

      id = R.id.tv_wallet_mx;
      TextView tvWalletMx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMx == null) {
        break missingId;
      }

      id = R.id.tv_wallet_tx;
      TextView tvWalletTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTx == null) {
        break missingId;
      }

      id = R.id.v_msg_dot;
      View vMsgDot = ViewBindings.findChildViewById(rootView, id);
      if (vMsgDot == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Last check; reaching the return below means all thirty-one lookups found a view of the
      // expected type.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; many share a type, such as the
      // twelve SimpleFunMenuViews and eleven TextViews, so a swap would still compile but attach
      // views to the wrong fields.
      return new FragmentMinePageBinding((SwipeRefreshLayout) rootView, demand, goods, ivMsg,
          ivUserIcon, llStartSign, llSwitchSign, llUserInfoBg, llWallet, smv400Phone, smvAddressList,
          smvComplaint, smvFinanceService, smvInvoiceHelper, smvPlatformService, smvSetting,
          smvSuggest, smvUpgradeSale, specify, srlRefresh, tvMoneyFull, tvMoneyKy, tvSignStatus,
          tvStartSign, tvStartSignDesc, tvUserIdentity, tvUserName, tvWalletCz, tvWalletMore,
          tvWalletMx, tvWalletTx, vMsgDot, vStatusBar);
    }
    // Reached only through a break; for example, if smv_setting is the first absent view, id is
    // R.id.smv_setting and the message ends with its name in package:id/smv_setting form, even if
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
