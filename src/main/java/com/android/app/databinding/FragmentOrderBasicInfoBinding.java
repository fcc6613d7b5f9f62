/*
 * Holds typed references to the views of the fragment_order_basic_info layout, so callers can
 * reach them without doing their own id lookups. Either inflate method builds the view tree from
 * that layout and hands its root to bind. bind looks up every required id below that root and
 * stops at the first one it cannot find, throwing a NullPointerException that names it. When every
 * lookup succeeds, bind passes the root, cast to ConstraintLayout, and each found view to the
 * private constructor, which stores them in final fields. The object never changes after that, and
 * getRoot returns the same root on every call.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose single method is getRoot. Instances can only come from bind,
 * because the constructor is private, so every instance has passed bind's checks.
 */
public final class FragmentOrderBasicInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which is the same view bind searched and then cast to
   * ConstraintLayout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under one id, named after that id in camel case;
   * for example, order_base_info_address_info_layout becomes orderBaseInfoAddressInfoLayout. Once
   * a binding exists, none of these fields is null.
   */
  @NonNull
  public final LinearLayout orderBaseInfoAddressInfoLayout;

  @NonNull
  public final ConstraintLayout orderBaseInfoAddressInfoTitle;

  @NonNull
  public final TextView orderBaseInfoAddressInfoTitle1;

  /**
   * Declared as plain View, so only View methods are available without a cast. For the same
   * reason, bind accepts a view of any class under this id.
   */
  @NonNull
  public final View orderBaseInfoAddressInfoV;

  @NonNull
  public final ConstraintLayout orderBaseInfoBtnLayout;

  @NonNull
  public final TextView orderBaseInfoCancelBtn;

  @NonNull
  public final LinearLayout orderBaseInfoCarInfoLayout;

  @NonNull
  public final TextView orderBaseInfoCarInfoTipTv;

  @NonNull
  public final ConstraintLayout orderBaseInfoCarInfoTitle;

  @NonNull
  public final TextView orderBaseInfoCarInfoTitle1;

  @NonNull
  public final View orderBaseInfoCarInfoV;

  @NonNull
  public final TextView orderBaseInfoChandiTv;

  @NonNull
  public final TextView orderBaseInfoConfirmBtn;

  @NonNull
  public final TextView orderBaseInfoEggNum;

  @NonNull
  public final TextView orderBaseInfoEggPriceTv;

  @NonNull
  public final TextView orderBaseInfoInnerPackTv;

  @NonNull
  public final LinearLayout orderBaseInfoInvoiceLayout;

  @NonNull
  public final TextView orderBaseInfoInvoiceTitle;

  @NonNull
  public final ConstraintLayout orderBaseInfoInvoiceTitleLayout;

  @NonNull
  public final View orderBaseInfoInvoiceV;

  /**
   * The numbered fields follow their ids, and the numbers imply no order in this class. bind looks
   * them up in text order, so 10 to 13 come before 5 to 9.
   */
  @NonNull
  public final ConstraintLayout orderBaseInfoLayout10;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout11;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout12;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout13;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout5;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout6;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout7;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout8;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout9;

  @NonNull
  public final TextView orderBaseInfoLevel;

  @NonNull
  public final TextView orderBaseInfoManjianTv;

  @NonNull
  public final LinearLayout orderBaseInfoNumMoneyExpectLayout;

  @NonNull
  public final TextView orderBaseInfoNumMoneyExpectTitle;

  @NonNull
  public final ConstraintLayout orderBaseInfoNumMoneyExpectTitleLayout;

  @NonNull
  public final View orderBaseInfoNumMoneyExpectV;

  @NonNull
  public final LinearLayout orderBaseInfoNumMoneyLayout;

  @NonNull
  public final TextView orderBaseInfoNumMoneyStatusTv;

  @NonNull
  public final TextView orderBaseInfoNumMoneyTitle;

  @NonNull
  public final ConstraintLayout orderBaseInfoNumMoneyTitleLayout;

  @NonNull
  public final View orderBaseInfoNumMoneyV;

  /**
   * orderBaseInfoOrderIdTv and orderInfoIdTv sit under different ids and are filled by separate
   * lookups. Changing one in the layout does not affect the other field.
   */
  @NonNull
  public final TextView orderBaseInfoOrderIdTv;

  @NonNull
  public final TextView orderBaseInfoOrderStatusLeftTv;

  @NonNull
  public final TextView orderBaseInfoOrderStatusTv;

  @NonNull
  public final TextView orderBaseInfoOutPackTv;

  @NonNull
  public final TextView orderBaseInfoPackPriceTv;

  @NonNull
  public final ConstraintLayout orderBaseInfoProductLayout;

  @NonNull
  public final TextView orderBaseInfoProductTitle;

  @NonNull
  public final ConstraintLayout orderBaseInfoProductTitleLayout;

  @NonNull
  public final View orderBaseInfoProductTitleV;

  /**
   * Typed as NestedScrollView, so the view under order_base_info_scroll_layout must be of that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView orderBaseInfoScrollLayout;

  @NonNull
  public final TextView orderBaseInfoSellerNameTv;

  @NonNull
  public final TextView orderBaseInfoSendDateTv;

  @NonNull
  public final TextView orderBaseInfoTitle;

  /**
   * Only a TextView reference. This class attaches no click handling or any other behaviour to it,
   * or to any other field.
   */
  @NonNull
  public final TextView orderInfoCopyIdBtn;

  @NonNull
  public final TextView orderInfoCreateTime;

  @NonNull
  public final TextView orderInfoIdTv;

  @NonNull
  public final ConstraintLayout orderInfoLayout;

  @NonNull
  public final ConstraintLayout orderInfoLayout2;

  @NonNull
  public final ConstraintLayout orderInfoLayout3;

  @NonNull
  public final ConstraintLayout orderInfoLayout4;

  /**
   * Holds the SwipeRefreshLayout found under srl_refresh. Like every field here it is a bare
   * reference, and this class sets no listener or state on it.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Typed as SimpleTitleView from the basecore widget package. The stv_title lookup in bind fails
   * with ClassCastException if that id holds a view of another class.
   */
  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Private, so bind is the only way to build an instance. Argument order must match the call in
   * bind exactly: many neighbouring parameters share a type, so a swap would still compile but
   * would store the wrong view in a field.
   */
  private FragmentOrderBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout orderBaseInfoAddressInfoLayout,
      @NonNull ConstraintLayout orderBaseInfoAddressInfoTitle,
      @NonNull TextView orderBaseInfoAddressInfoTitle1, @NonNull View orderBaseInfoAddressInfoV,
      @NonNull ConstraintLayout orderBaseInfoBtnLayout, @NonNull TextView orderBaseInfoCancelBtn,
      @NonNull LinearLayout orderBaseInfoCarInfoLayout, @NonNull TextView orderBaseInfoCarInfoTipTv,
      @NonNull ConstraintLayout orderBaseInfoCarInfoTitle,
      @NonNull TextView orderBaseInfoCarInfoTitle1, @NonNull View orderBaseInfoCarInfoV,
      @NonNull TextView orderBaseInfoChandiTv, @NonNull TextView orderBaseInfoConfirmBtn,
      @NonNull TextView orderBaseInfoEggNum, @NonNull TextView orderBaseInfoEggPriceTv,
      @NonNull TextView orderBaseInfoInnerPackTv,
      @NonNull LinearLayout orderBaseInfoInvoiceLayout,
      @NonNull TextView orderBaseInfoInvoiceTitle,
      @NonNull ConstraintLayout orderBaseInfoInvoiceTitleLayout, @NonNull View orderBaseInfoInvoiceV,
      @NonNull ConstraintLayout orderBaseInfoLayout10,
      @NonNull ConstraintLayout orderBaseInfoLayout11,
      @NonNull ConstraintLayout orderBaseInfoLayout12,
      @NonNull ConstraintLayout orderBaseInfoLayout13,
      @NonNull ConstraintLayout orderBaseInfoLayout5,
      @NonNull ConstraintLayout orderBaseInfoLayout6,
      @NonNull ConstraintLayout orderBaseInfoLayout7,
      @NonNull ConstraintLayout orderBaseInfoLayout8,
      @NonNull ConstraintLayout orderBaseInfoLayout9, @NonNull TextView orderBaseInfoLevel,
      @NonNull TextView orderBaseInfoManjianTv,
      @NonNull LinearLayout orderBaseInfoNumMoneyExpectLayout,
      @NonNull TextView orderBaseInfoNumMoneyExpectTitle,
      @NonNull ConstraintLayout orderBaseInfoNumMoneyExpectTitleLayout,
      @NonNull View orderBaseInfoNumMoneyExpectV,
      @NonNull LinearLayout orderBaseInfoNumMoneyLayout,
      @NonNull TextView orderBaseInfoNumMoneyStatusTv,
      @NonNull TextView orderBaseInfoNumMoneyTitle,
      @NonNull ConstraintLayout orderBaseInfoNumMoneyTitleLayout, @NonNull View orderBaseInfoNumMoneyV,
      @NonNull TextView orderBaseInfoOrderIdTv, @NonNull TextView orderBaseInfoOrderStatusLeftTv,
      @NonNull TextView orderBaseInfoOrderStatusTv, @NonNull TextView orderBaseInfoOutPackTv,
      @NonNull TextView orderBaseInfoPackPriceTv,
      @NonNull ConstraintLayout orderBaseInfoProductLayout,
      @NonNull TextView orderBaseInfoProductTitle,
      @NonNull ConstraintLayout orderBaseInfoProductTitleLayout,
      @NonNull View orderBaseInfoProductTitleV,
      @NonNull NestedScrollView orderBaseInfoScrollLayout,
      @NonNull TextView orderBaseInfoSellerNameTv, @NonNull TextView orderBaseInfoSendDateTv,
      @NonNull TextView orderBaseInfoTitle, @NonNull TextView orderInfoCopyIdBtn,
      @NonNull TextView orderInfoCreateTime, @NonNull TextView orderInfoIdTv,
      @NonNull ConstraintLayout orderInfoLayout, @NonNull ConstraintLayout orderInfoLayout2,
      @NonNull ConstraintLayout orderInfoLayout3, @NonNull ConstraintLayout orderInfoLayout4,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle) {
    // Plain stores with no checks. The @NonNull annotations are not enforced at runtime, so these
    // values are non-null only because bind tested each one before calling here.
    this.rootView = rootView;
    this.orderBaseInfoAddressInfoLayout = orderBaseInfoAddressInfoLayout;
    this.orderBaseInfoAddressInfoTitle = orderBaseInfoAddressInfoTitle;
    this.orderBaseInfoAddressInfoTitle1 = orderBaseInfoAddressInfoTitle1;
    this.orderBaseInfoAddressInfoV = orderBaseInfoAddressInfoV;
    this.orderBaseInfoBtnLayout = orderBaseInfoBtnLayout;
    this.orderBaseInfoCancelBtn = orderBaseInfoCancelBtn;
    this.orderBaseInfoCarInfoLayout = orderBaseInfoCarInfoLayout;
    this.orderBaseInfoCarInfoTipTv = orderBaseInfoCarInfoTipTv;
    this.orderBaseInfoCarInfoTitle = orderBaseInfoCarInfoTitle;
    this.orderBaseInfoCarInfoTitle1 = orderBaseInfoCarInfoTitle1;
    this.orderBaseInfoCarInfoV = orderBaseInfoCarInfoV;
    this.orderBaseInfoChandiTv = orderBaseInfoChandiTv;
    this.orderBaseInfoConfirmBtn = orderBaseInfoConfirmBtn;
    this.orderBaseInfoEggNum = orderBaseInfoEggNum;
    this.orderBaseInfoEggPriceTv = orderBaseInfoEggPriceTv;
    this.orderBaseInfoInnerPackTv = orderBaseInfoInnerPackTv;
    this.orderBaseInfoInvoiceLayout = orderBaseInfoInvoiceLayout;
    this.orderBaseInfoInvoiceTitle = orderBaseInfoInvoiceTitle;
    this.orderBaseInfoInvoiceTitleLayout = orderBaseInfoInvoiceTitleLayout;
    this.orderBaseInfoInvoiceV = orderBaseInfoInvoiceV;
    this.orderBaseInfoLayout10 = orderBaseInfoLayout10;
    this.orderBaseInfoLayout11 = orderBaseInfoLayout11;
    this.orderBaseInfoLayout12 = orderBaseInfoLayout12;
    this.orderBaseInfoLayout13 = orderBaseInfoLayout13;
    this.orderBaseInfoLayout5 = orderBaseInfoLayout5;
    this.orderBaseInfoLayout6 = orderBaseInfoLayout6;
    this.orderBaseInfoLayout7 = orderBaseInfoLayout7;
    this.orderBaseInfoLayout8 = orderBaseInfoLayout8;
    this.orderBaseInfoLayout9 = orderBaseInfoLayout9;
    this.orderBaseInfoLevel = orderBaseInfoLevel;
    this.orderBaseInfoManjianTv = orderBaseInfoManjianTv;
    this.orderBaseInfoNumMoneyExpectLayout = orderBaseInfoNumMoneyExpectLayout;
    this.orderBaseInfoNumMoneyExpectTitle = orderBaseInfoNumMoneyExpectTitle;
    this.orderBaseInfoNumMoneyExpectTitleLayout = orderBaseInfoNumMoneyExpectTitleLayout;
    this.orderBaseInfoNumMoneyExpectV = orderBaseInfoNumMoneyExpectV;
    this.orderBaseInfoNumMoneyLayout = orderBaseInfoNumMoneyLayout;
    this.orderBaseInfoNumMoneyStatusTv = orderBaseInfoNumMoneyStatusTv;
    this.orderBaseInfoNumMoneyTitle = orderBaseInfoNumMoneyTitle;
    this.orderBaseInfoNumMoneyTitleLayout = orderBaseInfoNumMoneyTitleLayout;
    this.orderBaseInfoNumMoneyV = orderBaseInfoNumMoneyV;
    this.orderBaseInfoOrderIdTv = orderBaseInfoOrderIdTv;
    this.orderBaseInfoOrderStatusLeftTv = orderBaseInfoOrderStatusLeftTv;
    this.orderBaseInfoOrderStatusTv = orderBaseInfoOrderStatusTv;
    this.orderBaseInfoOutPackTv = orderBaseInfoOutPackTv;
    this.orderBaseInfoPackPriceTv = orderBaseInfoPackPriceTv;
    this.orderBaseInfoProductLayout = orderBaseInfoProductLayout;
    this.orderBaseInfoProductTitle = orderBaseInfoProductTitle;
    this.orderBaseInfoProductTitleLayout = orderBaseInfoProductTitleLayout;
    this.orderBaseInfoProductTitleV = orderBaseInfoProductTitleV;
    this.orderBaseInfoScrollLayout = orderBaseInfoScrollLayout;
    this.orderBaseInfoSellerNameTv = orderBaseInfoSellerNameTv;
    this.orderBaseInfoSendDateTv = orderBaseInfoSendDateTv;
    this.orderBaseInfoTitle = orderBaseInfoTitle;
    this.orderInfoCopyIdBtn = orderInfoCopyIdBtn;
    this.orderInfoCreateTime = orderInfoCreateTime;
    this.orderInfoIdTv = orderInfoIdTv;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoLayout2 = orderInfoLayout2;
    this.orderInfoLayout3 = orderInfoLayout3;
    this.orderInfoLayout4 = orderInfoLayout4;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type. This lets
   * callers use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, namely the root the inflate methods produced or the
    // view passed to bind.
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root is not attached
   * anywhere, and LayoutInflater has no parent to build layout params from. The root's layout_
   * attributes from the XML therefore take no effect until the caller adds the root to a
   * container.
   */
  @NonNull
  public static FragmentOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_order_basic_info and binds the result. parent may be null only when
   * attachToParent is false; if attachToParent is true and parent is null, parent.addView throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than parent. With true it would return parent, and bind would then search parent's tree and
    // cast parent to ConstraintLayout. A non-null parent is still passed so that the root gets
    // layout params generated for that parent's type.
    View root = inflater.inflate(R.layout.fragment_order_basic_info, parent, false);
    // Attaching by hand after inflation keeps the layout root as the value handed to bind. For
    // example, inflate(inflater, container, true) adds root as the last child of container and
    // returns a binding whose getRoot is root, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent from the inflated tree. When attachToParent is
    // true, the root has already been added to parent at that point and stays attached even though
    // no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains every required id, including one the caller inflated
   * without these inflate methods. rootView must itself be a ConstraintLayout; otherwise the cast
   * at the end throws ClassCastException, and it does so only after all the lookups have passed.
   */
  @NonNull
  public static FragmentOrderBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block acts as a jump target. Any break missingId skips the return inside it and
    // continues at the statement after the block, with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. If several are
      // missing, fixing that one and running again reveals the next.
      id = R.id.order_base_info_address_info_layout;
      // findChildViewById is generic, so assigning its result to a LinearLayout variable casts it.
      // A view of another class under this id throws ClassCastException here instead of yielding
      // null. The same holds for every typed lookup below; locals declared as View accept any
      // class.
      LinearLayout orderBaseInfoAddressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists below rootView. Breaking out here prevents
      // a binding from ever being built with a null field.
      if (orderBaseInfoAddressInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_address_info_title;
      ConstraintLayout orderBaseInfoAddressInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoAddressInfoTitle == null) {
        break missingId;
      }

      id = R.id.order_base_info_address_info_title1;
      TextView orderBaseInfoAddressInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoAddressInfoTitle1 == null) {
        break missingId;
      }

      id = R.id.order_base_info_address_info_v;
      View orderBaseInfoAddressInfoV = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoAddressInfoV == null) {
        break missingId;
      }

      id = R.id.order_base_info_btn_layout;
      ConstraintLayout orderBaseInfoBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoBtnLayout == null) {
        break missingId;
      }

      // Each block repeats the same three steps: record the id, look it up, and break on null. A
      // new required view needs all three, plus a matching field, a constructor parameter and an
      // argument in the final call, or the views will no longer line up.
      id = R.id.order_base_info_cancel_btn;
      TextView orderBaseInfoCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCancelBtn == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_layout;
      LinearLayout orderBaseInfoCarInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_tip_tv;
      TextView orderBaseInfoCarInfoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoTipTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_title;
      ConstraintLayout orderBaseInfoCarInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoTitle == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_title1;
      TextView orderBaseInfoCarInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoTitle1 == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_v;
      View orderBaseInfoCarInfoV = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoV == null) {
        break missingId;
      }

      id = R.id.order_base_info_chandi_tv;
      TextView orderBaseInfoChandiTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoChandiTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_confirm_btn;
      TextView orderBaseInfoConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoConfirmBtn == null) {
        break missingId;
      }

      id = R.id.order_base_info_egg_num;
      TextView orderBaseInfoEggNum = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoEggNum == null) {
        break missingId;
      }

      id = R.id.order_base_info_egg_price_tv;
      TextView orderBaseInfoEggPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoEggPriceTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_inner_pack_tv;
      TextView orderBaseInfoInnerPackTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInnerPackTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_layout;
      LinearLayout orderBaseInfoInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_title;
      TextView orderBaseInfoInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_title_layout;
      ConstraintLayout orderBaseInfoInvoiceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceTitleLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_v;
      View orderBaseInfoInvoiceV = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceV == null) {
        break missingId;
      }

      // Worked case of the order: if both order_base_info_layout10 and order_base_info_layout5 are
      // missing, the break happens here. The message names layout10, and layout5 is never
      // searched.
      id = R.id.order_base_info_layout10;
      ConstraintLayout orderBaseInfoLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLayout10 == null) {
        break missingId;
      }

      id = R.id.order_base_info_layout11;
      ConstraintLayout orderBaseInfoLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLayout11 == null) {
        break missingId;
      }

      id = R.id.order_base_info_layout12;
      ConstraintLayout orderBaseInfoLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLayout12 == null) {
        break missingId;
      }

      id = R.id.order_base_info_layout13;
      ConstraintLayout orderBaseInfoLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLayout13 == null) {
        break missingId;
      }

      id = R.id.order_base_info_layout5;
      ConstraintLayout orderBaseInfoLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLayout5 == null) {
        break missingId;
      }

      id = R.id.order_base_info_layout6;
      ConstraintLayout orderBaseInfoLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLayout6 == null) {
        break missingId;
      }

      id = R.id.order_base_info_layout7;
      ConstraintLayout orderBaseInfoLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLayout7 == null) {
        break missingId;
      }

      id = R.id.order_base_info_layout8;
      ConstraintLayout orderBaseInfoLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLayout8 == null) {
        break missingId;
      }

      id = R.id.order_base_info_layout9;
      ConstraintLayout orderBaseInfoLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLayout9 == null) {
        break missingId;
      }

      id = R.id.order_base_info_level;
      TextView orderBaseInfoLevel = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoLevel == null) {
        break missingId;
      }

      id = R.id.order_base_info_manjian_tv;
      TextView orderBaseInfoManjianTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoManjianTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_money_expect_layout;
      LinearLayout orderBaseInfoNumMoneyExpectLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumMoneyExpectLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_money_expect_title;
      TextView orderBaseInfoNumMoneyExpectTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumMoneyExpectTitle == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_money_expect_title_layout;
      ConstraintLayout orderBaseInfoNumMoneyExpectTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumMoneyExpectTitleLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_money_expect_v;
      View orderBaseInfoNumMoneyExpectV = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumMoneyExpectV == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_money_layout;
      LinearLayout orderBaseInfoNumMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumMoneyLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_money_status_tv;
      TextView orderBaseInfoNumMoneyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumMoneyStatusTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_money_title;
      TextView orderBaseInfoNumMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumMoneyTitle == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_money_title_layout;
      ConstraintLayout orderBaseInfoNumMoneyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumMoneyTitleLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_money_v;
      View orderBaseInfoNumMoneyV = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumMoneyV == null) {
        break missingId;
      }

      id = R.id.order_base_info_order_id_tv;
      TextView orderBaseInfoOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOrderIdTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_order_status_left_tv;
      TextView orderBaseInfoOrderStatusLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOrderStatusLeftTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_order_status_tv;
      TextView orderBaseInfoOrderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOrderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_out_pack_tv;
      TextView orderBaseInfoOutPackTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOutPackTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_pack_price_tv;
      TextView orderBaseInfoPackPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoPackPriceTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_product_layout;
      ConstraintLayout orderBaseInfoProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoProductLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_product_title;
      TextView orderBaseInfoProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoProductTitle == null) {
        break missingId;
      }

      id = R.id.order_base_info_product_title_layout;
      ConstraintLayout orderBaseInfoProductTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoProductTitleLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_product_title_v;
      View orderBaseInfoProductTitleV = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoProductTitleV == null) {
        break missingId;
      }

      // The scroll container's descendants are found through the same search from rootView, not
      // through this view. A view needs only to sit anywhere below rootView to satisfy its lookup.
      id = R.id.order_base_info_scroll_layout;
      NestedScrollView orderBaseInfoScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoScrollLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_seller_name_tv;
      TextView orderBaseInfoSellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoSellerNameTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_send_date_tv;
      TextView orderBaseInfoSendDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoSendDateTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_title;
      TextView orderBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.order_info_copy_id_btn;
      TextView orderInfoCopyIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoCopyIdBtn == null) {
        break missingId;
      }

      id = R.id.order_info_create_time;
      TextView orderInfoCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoCreateTime == null) {
        break missingId;
      }

      id = R.id.order_info_id_tv;
      TextView orderInfoIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoIdTv == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      ConstraintLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_info_layout2;
      ConstraintLayout orderInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.order_info_layout3;
      ConstraintLayout orderInfoLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout3 == null) {
        break missingId;
      }

      id = R.id.order_info_layout4;
      ConstraintLayout orderInfoLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout4 == null) {
        break missingId;
      }

      // Where srl_refresh sits in the tree does not matter; any descendant of rootView with this
      // id satisfies the lookup. If an id appears more than once, the first view the search meets
      // is used.
      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this check means every local declared above is
      // non-null.
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // The cast is the only check on rootView itself: a root of another class throws
      // ClassCastException here, after every child lookup has succeeded. The arguments follow the
      // constructor's parameter order one for one, rootView first.
      return new FragmentOrderBasicInfoBinding((ConstraintLayout) rootView,
          orderBaseInfoAddressInfoLayout, orderBaseInfoAddressInfoTitle,
          orderBaseInfoAddressInfoTitle1, orderBaseInfoAddressInfoV, orderBaseInfoBtnLayout,
          orderBaseInfoCancelBtn, orderBaseInfoCarInfoLayout, orderBaseInfoCarInfoTipTv,
          orderBaseInfoCarInfoTitle, orderBaseInfoCarInfoTitle1, orderBaseInfoCarInfoV,
          orderBaseInfoChandiTv, orderBaseInfoConfirmBtn, orderBaseInfoEggNum,
          orderBaseInfoEggPriceTv, orderBaseInfoInnerPackTv, orderBaseInfoInvoiceLayout,
          orderBaseInfoInvoiceTitle, orderBaseInfoInvoiceTitleLayout, orderBaseInfoInvoiceV,
          orderBaseInfoLayout10, orderBaseInfoLayout11, orderBaseInfoLayout12, orderBaseInfoLayout13,
          orderBaseInfoLayout5, orderBaseInfoLayout6, orderBaseInfoLayout7, orderBaseInfoLayout8,
          orderBaseInfoLayout9, orderBaseInfoLevel, orderBaseInfoManjianTv,
          orderBaseInfoNumMoneyExpectLayout, orderBaseInfoNumMoneyExpectTitle,
          orderBaseInfoNumMoneyExpectTitleLayout, orderBaseInfoNumMoneyExpectV,
          orderBaseInfoNumMoneyLayout, orderBaseInfoNumMoneyStatusTv, orderBaseInfoNumMoneyTitle,
          orderBaseInfoNumMoneyTitleLayout, orderBaseInfoNumMoneyV, orderBaseInfoOrderIdTv,
          orderBaseInfoOrderStatusLeftTv, orderBaseInfoOrderStatusTv, orderBaseInfoOutPackTv,
          orderBaseInfoPackPriceTv, orderBaseInfoProductLayout, orderBaseInfoProductTitle,
          orderBaseInfoProductTitleLayout, orderBaseInfoProductTitleV, orderBaseInfoScrollLayout,
          orderBaseInfoSellerNameTv, orderBaseInfoSendDateTv, orderBaseInfoTitle,
          orderInfoCopyIdBtn, orderInfoCreateTime, orderInfoIdTv, orderInfoLayout, orderInfoLayout2,
          orderInfoLayout3, orderInfoLayout4, srlRefresh, stvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name; for example, a missing order_base_info_cancel_btn gives a name ending in
    // :id/order_base_info_cancel_btn. getResourceName throws Resources.NotFoundException instead
    // if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException rather than returned as null. Callers of bind
    // and of both inflate methods therefore never receive a partly filled binding and need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
