/*
 * Builds one object holding typed references to views in R.layout.activity_order_detail, looked up
 * once so screen code can use them directly. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or hands an existing tree straight to bind.
 * bind searches the root's descendants for 103 ids in a fixed sequence and stops at the first one
 * it cannot find, throwing a NullPointerException that names that id. Only when every lookup
 * succeeds does it pass all views to the private constructor. Every field is final, so a binding
 * keeps pointing at the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot. The lookups search
   * beneath it, but it is not one of the 103 looked-up views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from order_base_info_address_detail_tv, the first id bind checks. A tree that is not a
   * ViewGroup, or that lacks this view, fails at this id, and the exception names it.
   */
  @NonNull
  public final TextView orderBaseInfoAddressDetailTv;

  /**
   * Typed LinearLayout, so only LinearLayout and inherited members are reachable without a cast.
   * The view under this id must be a LinearLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout orderBaseInfoAddressInfoLayout;

  /**
   * A ConstraintLayout even though the name ends in Title. The text view with a similar name is
   * the field ending in 1, which has its own id and its own lookup.
   */
  @NonNull
  public final ConstraintLayout orderBaseInfoAddressInfoTitle;

  @NonNull
  public final TextView orderBaseInfoAddressInfoTitle1;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup. Callers get
   * only View members, such as setVisibility, unless they cast.
   */
  @NonNull
  public final View orderBaseInfoAddressInfoV;

  @NonNull
  public final TextView orderBaseInfoAddressTv;

  /**
   * A different id from orderBaseInfoAddressTv, with a _left suffix. bind checks it directly after
   * that field.
   */
  @NonNull
  public final TextView orderBaseInfoAddressTvLeft;

  @NonNull
  public final ConstraintLayout orderBaseInfoAnnexLayout;

  /**
   * Plain View like the other fields ending in V, so only View members are available.
   */
  @NonNull
  public final View orderBaseInfoAnnexV;

  @NonNull
  public final LinearLayout orderBaseInfoBtnLayout;

  /**
   * Declared LinearLayout despite the Btn in its name. Any click handling goes through the
   * listener methods that every View has.
   */
  @NonNull
  public final LinearLayout orderBaseInfoCallPhoneTopBtn;

  @NonNull
  public final TextView orderBaseInfoCallPhoneTopTv;

  /**
   * A TextView, not a Button. setOnClickListener still works on it because that method is defined
   * on View.
   */
  @NonNull
  public final TextView orderBaseInfoCancelBtn;

  @NonNull
  public final TextView orderBaseInfoCarInfoCarIdTv;

  @NonNull
  public final LinearLayout orderBaseInfoCarInfoContentLayout;

  /**
   * RoundedImageView from the makeramen library is an ImageView subclass, so ImageView methods
   * apply to it as well.
   */
  @NonNull
  public final RoundedImageView orderBaseInfoCarInfoDriverCard1Iv;

  /**
   * Same class as the card1 field but a separate id, checked right after it. Either image view
   * being absent is enough to make bind fail.
   */
  @NonNull
  public final RoundedImageView orderBaseInfoCarInfoDriverCard2Iv;

  @NonNull
  public final TextView orderBaseInfoCarInfoDriverNameTv;

  @NonNull
  public final TextView orderBaseInfoCarInfoDriverPhoneTv;

  /**
   * A TextView even though the name ends in Layout, so it holds no child views. Use it through the
   * TextView API.
   */
  @NonNull
  public final TextView orderBaseInfoCarInfoEmptyLayout;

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

  /**
   * A TextView. This class attaches no listener to this or any other view, so all behavior is
   * added by whoever holds the binding.
   */
  @NonNull
  public final TextView orderBaseInfoConfirmBtn;

  /**
   * A plain platform ImageView, not the rounded subclass used for the two card images.
   */
  @NonNull
  public final ImageView orderBaseInfoConsigneeEditIv;

  @NonNull
  public final ConstraintLayout orderBaseInfoConsigneeLayout;

  @NonNull
  public final TextView orderBaseInfoConsigneeNameTv;

  @NonNull
  public final TextView orderBaseInfoConsigneePhoneTv;

  /**
   * A LinearLayout despite the Tv suffix, so it has no setText. Its content has to be child views.
   */
  @NonNull
  public final LinearLayout orderBaseInfoContentTv;

  @NonNull
  public final TextView orderBaseInfoCreateTimeTv;

  @NonNull
  public final TextView orderBaseInfoEggNum;

  @NonNull
  public final TextView orderBaseInfoEggPriceTv;

  @NonNull
  public final TextView orderBaseInfoErrorTipTv;

  @NonNull
  public final TextView orderBaseInfoInnerPackTv;

  @NonNull
  public final LinearLayout orderBaseInfoInvoiceContentLayout;

  @NonNull
  public final TextView orderBaseInfoInvoiceIdTv;

  @NonNull
  public final LinearLayout orderBaseInfoInvoiceLayout;

  @NonNull
  public final TextView orderBaseInfoInvoiceNameTv;

  @NonNull
  public final TextView orderBaseInfoInvoiceNeedTv;

  @NonNull
  public final TextView orderBaseInfoInvoiceTitle;

  @NonNull
  public final ConstraintLayout orderBaseInfoInvoiceTitleLayout;

  @NonNull
  public final TextView orderBaseInfoInvoiceTypeTv;

  @NonNull
  public final View orderBaseInfoInvoiceV;

  /**
   * orderBaseInfoLayout5 through 13 are nine separate ConstraintLayout fields. The ones ending 10
   * to 13 come first because the names are ordered as text, where "10" sorts ahead of "5".
   */
  @NonNull
  public final ConstraintLayout orderBaseInfoLayout10;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout11;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout12;

  @NonNull
  public final ConstraintLayout orderBaseInfoLayout13;

  /**
   * Placed after layout13 for the same text ordering. The position affects only which id a failing
   * bind reports first.
   */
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
  public final TextView orderBaseInfoNotEditTv;

  @NonNull
  public final TextView orderBaseInfoNumAndPriceDetailBtn;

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
   * A RecyclerView. This class sets no adapter or layout manager on it, so what it shows depends
   * on the layout XML or on the caller.
   */
  @NonNull
  public final RecyclerView orderBaseInfoOrderAnnexContent;

  @NonNull
  public final LinearLayout orderBaseInfoOrderAnnexLayout;

  @NonNull
  public final TextView orderBaseInfoOrderAnnexTitle;

  @NonNull
  public final TextView orderBaseInfoOrderIdTv;

  @NonNull
  public final TextView orderBaseInfoOrderMoneyTv;

  @NonNull
  public final TextView orderBaseInfoOrderNumTv;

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
   * A NestedScrollView. This class only hands out the reference and does not set or read the
   * scroll position.
   */
  @NonNull
  public final NestedScrollView orderBaseInfoScrollLayout;

  @NonNull
  public final TextView orderBaseInfoSellContentTv;

  @NonNull
  public final LinearLayout orderBaseInfoSellUploadNumInfoLayout;

  @NonNull
  public final TextView orderBaseInfoSellerNameTv;

  @NonNull
  public final TextView orderBaseInfoSendDateTv;

  @NonNull
  public final TextView orderBaseInfoSendGoodsMoneyTv;

  @NonNull
  public final TextView orderBaseInfoSendGoodsNumTv;

  @NonNull
  public final TextView orderBaseInfoTitle;

  @NonNull
  public final ConstraintLayout orderBaseInfoUploadNumBtnLayout;

  @NonNull
  public final TextView orderBaseInfoWaitSellUploadTv;

  @NonNull
  public final TextView orderBaseInfoWaitSellUploadWithBtnTv;

  @NonNull
  public final LinearLayout orderDetailBtmBtnLayout;

  @NonNull
  public final TextView orderDetailCallPhoneBtmTv;

  @NonNull
  public final LinearLayout orderDetailCallPhoneLayout;

  @NonNull
  public final TextView orderInfoCopyIdBtn;

  /**
   * The unnumbered orderInfoLayout sorts before orderInfoLayout2, 3 and 4, because a name that is
   * a prefix of another comes first in text order.
   */
  @NonNull
  public final ConstraintLayout orderInfoLayout;

  @NonNull
  public final ConstraintLayout orderInfoLayout2;

  @NonNull
  public final ConstraintLayout orderInfoLayout3;

  @NonNull
  public final ConstraintLayout orderInfoLayout4;

  /**
   * A SwipeRefreshLayout. No refresh listener is registered here, so the caller must set one to
   * react to a pull. It is the next-to-last id bind checks.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * SimpleTitleView from the basecore widget package. It is the last id bind checks, so a tree
   * missing only this view fails after all 102 other lookups have run.
   */
  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument. The 104 parameters are positional and many share a type. If a parameter is added or
   * moved, the argument list in bind must change in the same place, or two views of the same class
   * would be swapped with no compile error.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderBaseInfoAddressDetailTv,
      @NonNull LinearLayout orderBaseInfoAddressInfoLayout,
      @NonNull ConstraintLayout orderBaseInfoAddressInfoTitle,
      @NonNull TextView orderBaseInfoAddressInfoTitle1, @NonNull View orderBaseInfoAddressInfoV,
      @NonNull TextView orderBaseInfoAddressTv, @NonNull TextView orderBaseInfoAddressTvLeft,
      @NonNull ConstraintLayout orderBaseInfoAnnexLayout, @NonNull View orderBaseInfoAnnexV,
      @NonNull LinearLayout orderBaseInfoBtnLayout,
      @NonNull LinearLayout orderBaseInfoCallPhoneTopBtn,
      @NonNull TextView orderBaseInfoCallPhoneTopTv, @NonNull TextView orderBaseInfoCancelBtn,
      @NonNull TextView orderBaseInfoCarInfoCarIdTv,
      @NonNull LinearLayout orderBaseInfoCarInfoContentLayout,
      @NonNull RoundedImageView orderBaseInfoCarInfoDriverCard1Iv,
      @NonNull RoundedImageView orderBaseInfoCarInfoDriverCard2Iv,
      @NonNull TextView orderBaseInfoCarInfoDriverNameTv,
      @NonNull TextView orderBaseInfoCarInfoDriverPhoneTv,
      @NonNull TextView orderBaseInfoCarInfoEmptyLayout,
      @NonNull LinearLayout orderBaseInfoCarInfoLayout, @NonNull TextView orderBaseInfoCarInfoTipTv,
      @NonNull ConstraintLayout orderBaseInfoCarInfoTitle,
      @NonNull TextView orderBaseInfoCarInfoTitle1, @NonNull View orderBaseInfoCarInfoV,
      @NonNull TextView orderBaseInfoChandiTv, @NonNull TextView orderBaseInfoConfirmBtn,
      @NonNull ImageView orderBaseInfoConsigneeEditIv,
      @NonNull ConstraintLayout orderBaseInfoConsigneeLayout,
      @NonNull TextView orderBaseInfoConsigneeNameTv,
      @NonNull TextView orderBaseInfoConsigneePhoneTv,
      @NonNull LinearLayout orderBaseInfoContentTv, @NonNull TextView orderBaseInfoCreateTimeTv,
      @NonNull TextView orderBaseInfoEggNum, @NonNull TextView orderBaseInfoEggPriceTv,
      @NonNull TextView orderBaseInfoErrorTipTv, @NonNull TextView orderBaseInfoInnerPackTv,
      @NonNull LinearLayout orderBaseInfoInvoiceContentLayout,
      @NonNull TextView orderBaseInfoInvoiceIdTv, @NonNull LinearLayout orderBaseInfoInvoiceLayout,
      @NonNull TextView orderBaseInfoInvoiceNameTv, @NonNull TextView orderBaseInfoInvoiceNeedTv,
      @NonNull TextView orderBaseInfoInvoiceTitle,
      @NonNull ConstraintLayout orderBaseInfoInvoiceTitleLayout,
      @NonNull TextView orderBaseInfoInvoiceTypeTv, @NonNull View orderBaseInfoInvoiceV,
      @NonNull ConstraintLayout orderBaseInfoLayout10,
      @NonNull ConstraintLayout orderBaseInfoLayout11,
      @NonNull ConstraintLayout orderBaseInfoLayout12,
      @NonNull ConstraintLayout orderBaseInfoLayout13,
      @NonNull ConstraintLayout orderBaseInfoLayout5,
      @NonNull ConstraintLayout orderBaseInfoLayout6,
      @NonNull ConstraintLayout orderBaseInfoLayout7,
      @NonNull ConstraintLayout orderBaseInfoLayout8,
      @NonNull ConstraintLayout orderBaseInfoLayout9, @NonNull TextView orderBaseInfoLevel,
      @NonNull TextView orderBaseInfoManjianTv, @NonNull TextView orderBaseInfoNotEditTv,
      @NonNull TextView orderBaseInfoNumAndPriceDetailBtn,
      @NonNull LinearLayout orderBaseInfoNumMoneyExpectLayout,
      @NonNull TextView orderBaseInfoNumMoneyExpectTitle,
      @NonNull ConstraintLayout orderBaseInfoNumMoneyExpectTitleLayout,
      @NonNull View orderBaseInfoNumMoneyExpectV,
      @NonNull LinearLayout orderBaseInfoNumMoneyLayout,
      @NonNull TextView orderBaseInfoNumMoneyStatusTv,
      @NonNull TextView orderBaseInfoNumMoneyTitle,
      @NonNull ConstraintLayout orderBaseInfoNumMoneyTitleLayout,
      @NonNull View orderBaseInfoNumMoneyV, @NonNull RecyclerView orderBaseInfoOrderAnnexContent,
      @NonNull LinearLayout orderBaseInfoOrderAnnexLayout,
      @NonNull TextView orderBaseInfoOrderAnnexTitle, @NonNull TextView orderBaseInfoOrderIdTv,
      @NonNull TextView orderBaseInfoOrderMoneyTv, @NonNull TextView orderBaseInfoOrderNumTv,
      @NonNull TextView orderBaseInfoOrderStatusLeftTv,
      @NonNull TextView orderBaseInfoOrderStatusTv, @NonNull TextView orderBaseInfoOutPackTv,
      @NonNull TextView orderBaseInfoPackPriceTv,
      @NonNull ConstraintLayout orderBaseInfoProductLayout,
      @NonNull TextView orderBaseInfoProductTitle,
      @NonNull ConstraintLayout orderBaseInfoProductTitleLayout,
      @NonNull View orderBaseInfoProductTitleV, @NonNull NestedScrollView orderBaseInfoScrollLayout,
      @NonNull TextView orderBaseInfoSellContentTv,
      @NonNull LinearLayout orderBaseInfoSellUploadNumInfoLayout,
      @NonNull TextView orderBaseInfoSellerNameTv, @NonNull TextView orderBaseInfoSendDateTv,
      @NonNull TextView orderBaseInfoSendGoodsMoneyTv,
      @NonNull TextView orderBaseInfoSendGoodsNumTv, @NonNull TextView orderBaseInfoTitle,
      @NonNull ConstraintLayout orderBaseInfoUploadNumBtnLayout,
      @NonNull TextView orderBaseInfoWaitSellUploadTv,
      @NonNull TextView orderBaseInfoWaitSellUploadWithBtnTv,
      @NonNull LinearLayout orderDetailBtmBtnLayout,
      @NonNull TextView orderDetailCallPhoneBtmTv,
      @NonNull LinearLayout orderDetailCallPhoneLayout, @NonNull TextView orderInfoCopyIdBtn,
      @NonNull ConstraintLayout orderInfoLayout, @NonNull ConstraintLayout orderInfoLayout2,
      @NonNull ConstraintLayout orderInfoLayout3, @NonNull ConstraintLayout orderInfoLayout4,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle) {
    // Each field is set once from its parameter. No field is read during construction, so the
    // order of these assignments has no effect.
    this.rootView = rootView;
    this.orderBaseInfoAddressDetailTv = orderBaseInfoAddressDetailTv;
    this.orderBaseInfoAddressInfoLayout = orderBaseInfoAddressInfoLayout;
    this.orderBaseInfoAddressInfoTitle = orderBaseInfoAddressInfoTitle;
    this.orderBaseInfoAddressInfoTitle1 = orderBaseInfoAddressInfoTitle1;
    this.orderBaseInfoAddressInfoV = orderBaseInfoAddressInfoV;
    this.orderBaseInfoAddressTv = orderBaseInfoAddressTv;
    this.orderBaseInfoAddressTvLeft = orderBaseInfoAddressTvLeft;
    this.orderBaseInfoAnnexLayout = orderBaseInfoAnnexLayout;
    this.orderBaseInfoAnnexV = orderBaseInfoAnnexV;
    this.orderBaseInfoBtnLayout = orderBaseInfoBtnLayout;
    this.orderBaseInfoCallPhoneTopBtn = orderBaseInfoCallPhoneTopBtn;
    this.orderBaseInfoCallPhoneTopTv = orderBaseInfoCallPhoneTopTv;
    this.orderBaseInfoCancelBtn = orderBaseInfoCancelBtn;
    this.orderBaseInfoCarInfoCarIdTv = orderBaseInfoCarInfoCarIdTv;
    this.orderBaseInfoCarInfoContentLayout = orderBaseInfoCarInfoContentLayout;
    this.orderBaseInfoCarInfoDriverCard1Iv = orderBaseInfoCarInfoDriverCard1Iv;
    this.orderBaseInfoCarInfoDriverCard2Iv = orderBaseInfoCarInfoDriverCard2Iv;
    this.orderBaseInfoCarInfoDriverNameTv = orderBaseInfoCarInfoDriverNameTv;
    this.orderBaseInfoCarInfoDriverPhoneTv = orderBaseInfoCarInfoDriverPhoneTv;
    this.orderBaseInfoCarInfoEmptyLayout = orderBaseInfoCarInfoEmptyLayout;
    this.orderBaseInfoCarInfoLayout = orderBaseInfoCarInfoLayout;
    this.orderBaseInfoCarInfoTipTv = orderBaseInfoCarInfoTipTv;
    this.orderBaseInfoCarInfoTitle = orderBaseInfoCarInfoTitle;
    this.orderBaseInfoCarInfoTitle1 = orderBaseInfoCarInfoTitle1;
    this.orderBaseInfoCarInfoV = orderBaseInfoCarInfoV;
    this.orderBaseInfoChandiTv = orderBaseInfoChandiTv;
    this.orderBaseInfoConfirmBtn = orderBaseInfoConfirmBtn;
    this.orderBaseInfoConsigneeEditIv = orderBaseInfoConsigneeEditIv;
    this.orderBaseInfoConsigneeLayout = orderBaseInfoConsigneeLayout;
    this.orderBaseInfoConsigneeNameTv = orderBaseInfoConsigneeNameTv;
    this.orderBaseInfoConsigneePhoneTv = orderBaseInfoConsigneePhoneTv;
    this.orderBaseInfoContentTv = orderBaseInfoContentTv;
    this.orderBaseInfoCreateTimeTv = orderBaseInfoCreateTimeTv;
    this.orderBaseInfoEggNum = orderBaseInfoEggNum;
    this.orderBaseInfoEggPriceTv = orderBaseInfoEggPriceTv;
    this.orderBaseInfoErrorTipTv = orderBaseInfoErrorTipTv;
    this.orderBaseInfoInnerPackTv = orderBaseInfoInnerPackTv;
    this.orderBaseInfoInvoiceContentLayout = orderBaseInfoInvoiceContentLayout;
    this.orderBaseInfoInvoiceIdTv = orderBaseInfoInvoiceIdTv;
    this.orderBaseInfoInvoiceLayout = orderBaseInfoInvoiceLayout;
    this.orderBaseInfoInvoiceNameTv = orderBaseInfoInvoiceNameTv;
    this.orderBaseInfoInvoiceNeedTv = orderBaseInfoInvoiceNeedTv;
    this.orderBaseInfoInvoiceTitle = orderBaseInfoInvoiceTitle;
    this.orderBaseInfoInvoiceTitleLayout = orderBaseInfoInvoiceTitleLayout;
    this.orderBaseInfoInvoiceTypeTv = orderBaseInfoInvoiceTypeTv;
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
    this.orderBaseInfoNotEditTv = orderBaseInfoNotEditTv;
    this.orderBaseInfoNumAndPriceDetailBtn = orderBaseInfoNumAndPriceDetailBtn;
    this.orderBaseInfoNumMoneyExpectLayout = orderBaseInfoNumMoneyExpectLayout;
    this.orderBaseInfoNumMoneyExpectTitle = orderBaseInfoNumMoneyExpectTitle;
    this.orderBaseInfoNumMoneyExpectTitleLayout = orderBaseInfoNumMoneyExpectTitleLayout;
    this.orderBaseInfoNumMoneyExpectV = orderBaseInfoNumMoneyExpectV;
    this.orderBaseInfoNumMoneyLayout = orderBaseInfoNumMoneyLayout;
    this.orderBaseInfoNumMoneyStatusTv = orderBaseInfoNumMoneyStatusTv;
    this.orderBaseInfoNumMoneyTitle = orderBaseInfoNumMoneyTitle;
    this.orderBaseInfoNumMoneyTitleLayout = orderBaseInfoNumMoneyTitleLayout;
    this.orderBaseInfoNumMoneyV = orderBaseInfoNumMoneyV;
    this.orderBaseInfoOrderAnnexContent = orderBaseInfoOrderAnnexContent;
    this.orderBaseInfoOrderAnnexLayout = orderBaseInfoOrderAnnexLayout;
    this.orderBaseInfoOrderAnnexTitle = orderBaseInfoOrderAnnexTitle;
    this.orderBaseInfoOrderIdTv = orderBaseInfoOrderIdTv;
    this.orderBaseInfoOrderMoneyTv = orderBaseInfoOrderMoneyTv;
    this.orderBaseInfoOrderNumTv = orderBaseInfoOrderNumTv;
    this.orderBaseInfoOrderStatusLeftTv = orderBaseInfoOrderStatusLeftTv;
    this.orderBaseInfoOrderStatusTv = orderBaseInfoOrderStatusTv;
    this.orderBaseInfoOutPackTv = orderBaseInfoOutPackTv;
    this.orderBaseInfoPackPriceTv = orderBaseInfoPackPriceTv;
    this.orderBaseInfoProductLayout = orderBaseInfoProductLayout;
    this.orderBaseInfoProductTitle = orderBaseInfoProductTitle;
    this.orderBaseInfoProductTitleLayout = orderBaseInfoProductTitleLayout;
    this.orderBaseInfoProductTitleV = orderBaseInfoProductTitleV;
    this.orderBaseInfoScrollLayout = orderBaseInfoScrollLayout;
    this.orderBaseInfoSellContentTv = orderBaseInfoSellContentTv;
    this.orderBaseInfoSellUploadNumInfoLayout = orderBaseInfoSellUploadNumInfoLayout;
    this.orderBaseInfoSellerNameTv = orderBaseInfoSellerNameTv;
    this.orderBaseInfoSendDateTv = orderBaseInfoSendDateTv;
    this.orderBaseInfoSendGoodsMoneyTv = orderBaseInfoSendGoodsMoneyTv;
    this.orderBaseInfoSendGoodsNumTv = orderBaseInfoSendGoodsNumTv;
    this.orderBaseInfoTitle = orderBaseInfoTitle;
    this.orderBaseInfoUploadNumBtnLayout = orderBaseInfoUploadNumBtnLayout;
    this.orderBaseInfoWaitSellUploadTv = orderBaseInfoWaitSellUploadTv;
    this.orderBaseInfoWaitSellUploadWithBtnTv = orderBaseInfoWaitSellUploadWithBtnTv;
    this.orderDetailBtmBtnLayout = orderDetailBtmBtnLayout;
    this.orderDetailCallPhoneBtmTv = orderDetailCallPhoneBtmTv;
    this.orderDetailCallPhoneLayout = orderDetailCallPhoneLayout;
    this.orderInfoCopyIdBtn = orderInfoCopyIdBtn;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoLayout2 = orderInfoLayout2;
    this.orderInfoLayout3 = orderInfoLayout3;
    this.orderInfoLayout4 = orderInfoLayout4;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, which Java
   * allows as a covariant return. Callers can use ConstraintLayout members on the result without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received, so changes to it act on the live tree.
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: it delegates with a null parent and no attaching. With a
   * null parent, LayoutInflater does not apply the layout_ attributes of the root element, so the
   * view's eventual container supplies its layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_order_detail and binds it. parent may be null only when
   * attachToParent is false, because the addView call below dereferences it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent.
    // A non-null parent still lets LayoutInflater build layout params that match that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Adding the child after inflation has the same visible result as attaching during
      // inflation. It also keeps root pointing at the inflated view that bind needs.
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is absent, the exception is thrown while the
    // inflated tree is already a child of parent.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated, without inflating anything. rootView must be a
   * ConstraintLayout with every required id somewhere below it. An absent id throws
   * NullPointerException, and a view of the wrong class throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Shared by every step: each lookup writes its id here before searching. When a lookup fails
    // and control jumps out, id still holds the id that was not found.
    int id;
    // A labeled block used as a forward jump. Every null check breaks out of it to the error path
    // below, and the success path returns from inside, so code after the block runs only on
    // failure. The label and the String local also named missingId live in separate Java
    // namespaces and do not clash.
    missingId: {
      // Lookups run one id at a time in a fixed order, and the first absent id ends the search, so
      // later ids are never checked. For example, if a layout lacks both this view and the cancel
      // button, the error names only this id.
      id = R.id.order_base_info_address_detail_tv;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns the first match or null. Its type is inferred from the
      // variable, so a view of another class under this id throws ClassCastException at this
      // assignment instead of giving null. If rootView is not a ViewGroup, the lookup returns
      // null.
      TextView orderBaseInfoAddressDetailTv = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant has the id. The break skips every later lookup and goes straight
      // to building the error message.
      if (orderBaseInfoAddressDetailTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_address_info_layout;
      LinearLayout orderBaseInfoAddressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoAddressInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_address_info_title;
      // The variable's class is the only type check. If the view under this id is a TextView
      // instead of a ConstraintLayout, it fails here with ClassCastException, before the null
      // check.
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
      // Typed as View, so this lookup can fail only by absence, never by class.
      View orderBaseInfoAddressInfoV = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoAddressInfoV == null) {
        break missingId;
      }

      id = R.id.order_base_info_address_tv;
      TextView orderBaseInfoAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoAddressTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_address_tv_left;
      TextView orderBaseInfoAddressTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoAddressTvLeft == null) {
        break missingId;
      }

      id = R.id.order_base_info_annex_layout;
      ConstraintLayout orderBaseInfoAnnexLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoAnnexLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_annex_v;
      View orderBaseInfoAnnexV = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoAnnexV == null) {
        break missingId;
      }

      id = R.id.order_base_info_btn_layout;
      LinearLayout orderBaseInfoBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoBtnLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_call_phone_top_btn;
      LinearLayout orderBaseInfoCallPhoneTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCallPhoneTopBtn == null) {
        break missingId;
      }

      id = R.id.order_base_info_call_phone_top_tv;
      TextView orderBaseInfoCallPhoneTopTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCallPhoneTopTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_cancel_btn;
      TextView orderBaseInfoCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCancelBtn == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_car_id_tv;
      TextView orderBaseInfoCarInfoCarIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoCarIdTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_content_layout;
      LinearLayout orderBaseInfoCarInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_driver_card1_iv;
      // RoundedImageView must be the class, or a subclass, of the view in the layout. A plain
      // ImageView under this id throws ClassCastException here.
      RoundedImageView orderBaseInfoCarInfoDriverCard1Iv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoDriverCard1Iv == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_driver_card2_iv;
      RoundedImageView orderBaseInfoCarInfoDriverCard2Iv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoDriverCard2Iv == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_driver_name_tv;
      TextView orderBaseInfoCarInfoDriverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoDriverNameTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_driver_phone_tv;
      TextView orderBaseInfoCarInfoDriverPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoDriverPhoneTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_car_info_empty_layout;
      // The result is a TextView even though the id ends in _layout. Changing it to a container in
      // the XML would break this assignment.
      TextView orderBaseInfoCarInfoEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCarInfoEmptyLayout == null) {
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

      id = R.id.order_base_info_consignee_edit_iv;
      ImageView orderBaseInfoConsigneeEditIv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoConsigneeEditIv == null) {
        break missingId;
      }

      id = R.id.order_base_info_consignee_layout;
      ConstraintLayout orderBaseInfoConsigneeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoConsigneeLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_consignee_name_tv;
      TextView orderBaseInfoConsigneeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoConsigneeNameTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_consignee_phone_tv;
      TextView orderBaseInfoConsigneePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoConsigneePhoneTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_content_tv;
      // A LinearLayout under an id ending in _tv. The declared type here and in the field must
      // match the XML element.
      LinearLayout orderBaseInfoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoContentTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_create_time_tv;
      TextView orderBaseInfoCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoCreateTimeTv == null) {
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

      id = R.id.order_base_info_error_tip_tv;
      TextView orderBaseInfoErrorTipTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoErrorTipTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_inner_pack_tv;
      TextView orderBaseInfoInnerPackTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInnerPackTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_content_layout;
      LinearLayout orderBaseInfoInvoiceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceContentLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_id_tv;
      TextView orderBaseInfoInvoiceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceIdTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_layout;
      LinearLayout orderBaseInfoInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_name_tv;
      TextView orderBaseInfoInvoiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceNameTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_need_tv;
      TextView orderBaseInfoInvoiceNeedTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceNeedTv == null) {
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

      id = R.id.order_base_info_invoice_type_tv;
      TextView orderBaseInfoInvoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_invoice_v;
      View orderBaseInfoInvoiceV = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoInvoiceV == null) {
        break missingId;
      }

      // Ids ending 10 to 13 are checked before layout5 to layout9. If layout10 and layout5 are
      // both absent, the message names layout10.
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

      // Reached only after layout10 through layout13 have all been found, because of the text
      // ordering of the names.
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

      id = R.id.order_base_info_not_edit_tv;
      TextView orderBaseInfoNotEditTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNotEditTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_num_and_price_detail_btn;
      TextView orderBaseInfoNumAndPriceDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoNumAndPriceDetailBtn == null) {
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

      id = R.id.order_base_info_order_annex_content;
      // The RecyclerView is only located here. No adapter is attached, so an empty list is not a
      // binding error.
      RecyclerView orderBaseInfoOrderAnnexContent = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOrderAnnexContent == null) {
        break missingId;
      }

      id = R.id.order_base_info_order_annex_layout;
      LinearLayout orderBaseInfoOrderAnnexLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOrderAnnexLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_order_annex_title;
      TextView orderBaseInfoOrderAnnexTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOrderAnnexTitle == null) {
        break missingId;
      }

      id = R.id.order_base_info_order_id_tv;
      TextView orderBaseInfoOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOrderIdTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_order_money_tv;
      TextView orderBaseInfoOrderMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOrderMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_order_num_tv;
      TextView orderBaseInfoOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoOrderNumTv == null) {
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

      id = R.id.order_base_info_scroll_layout;
      // If several descendants share this id, findChildViewById returns the first match, taking
      // rootView's children in order and searching each one's subtree. Any duplicates are never
      // bound.
      NestedScrollView orderBaseInfoScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoScrollLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_sell_content_tv;
      TextView orderBaseInfoSellContentTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoSellContentTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_sell_upload_num_info_layout;
      // sell_upload_num_info_layout is checked before seller_name_tv because '_' has a lower
      // character code than 'e', so "sell_" sorts ahead of "selle".
      LinearLayout orderBaseInfoSellUploadNumInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoSellUploadNumInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_seller_name_tv;
      // Follows the sell_ ids for the text-order reason above.
      TextView orderBaseInfoSellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoSellerNameTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_send_date_tv;
      TextView orderBaseInfoSendDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoSendDateTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_send_goods_money_tv;
      TextView orderBaseInfoSendGoodsMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoSendGoodsMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_send_goods_num_tv;
      TextView orderBaseInfoSendGoodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoSendGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_title;
      TextView orderBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.order_base_info_upload_num_btn_layout;
      ConstraintLayout orderBaseInfoUploadNumBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoUploadNumBtnLayout == null) {
        break missingId;
      }

      id = R.id.order_base_info_wait_sell_upload_tv;
      TextView orderBaseInfoWaitSellUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoWaitSellUploadTv == null) {
        break missingId;
      }

      id = R.id.order_base_info_wait_sell_upload_with_btn_tv;
      TextView orderBaseInfoWaitSellUploadWithBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfoWaitSellUploadWithBtnTv == null) {
        break missingId;
      }

      id = R.id.order_detail_btm_btn_layout;
      LinearLayout orderDetailBtmBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBtmBtnLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_call_phone_btm_tv;
      TextView orderDetailCallPhoneBtmTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCallPhoneBtmTv == null) {
        break missingId;
      }

      id = R.id.order_detail_call_phone_layout;
      LinearLayout orderDetailCallPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCallPhoneLayout == null) {
        break missingId;
      }

      id = R.id.order_info_copy_id_btn;
      TextView orderInfoCopyIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoCopyIdBtn == null) {
        break missingId;
      }

      // The unnumbered orderInfoLayout is checked before the numbered ones, because a name that is
      // a prefix of another sorts first.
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

      id = R.id.srl_refresh;
      // Next-to-last lookup. By now 101 views have been found, and one more absence still throws
      // and discards them.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.stv_title;
      // Last lookup. Passing this check is the only way to reach the constructor call.
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // Reached only after all 103 lookups returned non-null. The cast of rootView to
      // ConstraintLayout happens here, so a root of another class is reported only after every
      // child lookup has succeeded. The arguments must match the constructor's positional order
      // exactly.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView,
          orderBaseInfoAddressDetailTv, orderBaseInfoAddressInfoLayout,
          orderBaseInfoAddressInfoTitle, orderBaseInfoAddressInfoTitle1, orderBaseInfoAddressInfoV,
          orderBaseInfoAddressTv, orderBaseInfoAddressTvLeft, orderBaseInfoAnnexLayout,
          orderBaseInfoAnnexV, orderBaseInfoBtnLayout, orderBaseInfoCallPhoneTopBtn,
          orderBaseInfoCallPhoneTopTv, orderBaseInfoCancelBtn, orderBaseInfoCarInfoCarIdTv,
          orderBaseInfoCarInfoContentLayout, orderBaseInfoCarInfoDriverCard1Iv,
          orderBaseInfoCarInfoDriverCard2Iv, orderBaseInfoCarInfoDriverNameTv,
          orderBaseInfoCarInfoDriverPhoneTv, orderBaseInfoCarInfoEmptyLayout, orderBaseInfoCarInfoLayout,
          orderBaseInfoCarInfoTipTv, orderBaseInfoCarInfoTitle, orderBaseInfoCarInfoTitle1,
          orderBaseInfoCarInfoV, orderBaseInfoChandiTv, orderBaseInfoConfirmBtn,
          orderBaseInfoConsigneeEditIv, orderBaseInfoConsigneeLayout, orderBaseInfoConsigneeNameTv,
          orderBaseInfoConsigneePhoneTv, orderBaseInfoContentTv, orderBaseInfoCreateTimeTv,
          orderBaseInfoEggNum, orderBaseInfoEggPriceTv, orderBaseInfoErrorTipTv,
          orderBaseInfoInnerPackTv, orderBaseInfoInvoiceContentLayout, orderBaseInfoInvoiceIdTv,
          orderBaseInfoInvoiceLayout, orderBaseInfoInvoiceNameTv, orderBaseInfoInvoiceNeedTv,
          orderBaseInfoInvoiceTitle, orderBaseInfoInvoiceTitleLayout, orderBaseInfoInvoiceTypeTv,
          orderBaseInfoInvoiceV, orderBaseInfoLayout10, orderBaseInfoLayout11, orderBaseInfoLayout12,
          orderBaseInfoLayout13, orderBaseInfoLayout5, orderBaseInfoLayout6, orderBaseInfoLayout7,
          orderBaseInfoLayout8, orderBaseInfoLayout9, orderBaseInfoLevel, orderBaseInfoManjianTv,
          orderBaseInfoNotEditTv, orderBaseInfoNumAndPriceDetailBtn,
          orderBaseInfoNumMoneyExpectLayout, orderBaseInfoNumMoneyExpectTitle,
          orderBaseInfoNumMoneyExpectTitleLayout, orderBaseInfoNumMoneyExpectV,
          orderBaseInfoNumMoneyLayout, orderBaseInfoNumMoneyStatusTv, orderBaseInfoNumMoneyTitle,
          orderBaseInfoNumMoneyTitleLayout, orderBaseInfoNumMoneyV, orderBaseInfoOrderAnnexContent,
          orderBaseInfoOrderAnnexLayout, orderBaseInfoOrderAnnexTitle, orderBaseInfoOrderIdTv,
          orderBaseInfoOrderMoneyTv, orderBaseInfoOrderNumTv, orderBaseInfoOrderStatusLeftTv,
          orderBaseInfoOrderStatusTv, orderBaseInfoOutPackTv, orderBaseInfoPackPriceTv,
          orderBaseInfoProductLayout, orderBaseInfoProductTitle, orderBaseInfoProductTitleLayout,
          orderBaseInfoProductTitleV, orderBaseInfoScrollLayout, orderBaseInfoSellContentTv,
          orderBaseInfoSellUploadNumInfoLayout, orderBaseInfoSellerNameTv, orderBaseInfoSendDateTv,
          orderBaseInfoSendGoodsMoneyTv, orderBaseInfoSendGoodsNumTv, orderBaseInfoTitle,
          orderBaseInfoUploadNumBtnLayout, orderBaseInfoWaitSellUploadTv,
          orderBaseInfoWaitSellUploadWithBtnTv, orderDetailBtmBtnLayout, orderDetailCallPhoneBtmTv,
          orderDetailCallPhoneLayout, orderInfoCopyIdBtn, orderInfoLayout, orderInfoLayout2,
          orderInfoLayout3, orderInfoLayout4, srlRefresh, stvTitle);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName returns the
    // full name in the form package:type/entry, so an absent cancel button gives a message ending
    // in :id/order_base_info_cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a layout-specific type, so callers that want to recover
    // must catch NullPointerException. No binding, partial or otherwise, is produced on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
