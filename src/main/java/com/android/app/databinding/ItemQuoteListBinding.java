/*
 * Binds the views of the item_quote_list layout to typed final fields, so callers reach each child
 * without doing their own id lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated tree to bind, and both paths end in bind. bind looks up
 * forty-one child ids under the root in a fixed order. If every lookup finds a view, the private
 * constructor stores them with the root, cast to ConstraintLayout. The first lookup that returns
 * null stops the chain, and the resource name of that id is thrown in a NullPointerException; once
 * built, the binding's final fields never change.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class ItemQuoteListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with the narrower
   * ConstraintLayout return type; bind gets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View rather than a subclass, so callers who need widget methods must cast it
   * themselves; bind checks only that some view carries the id.
   */
  @NonNull
  public final View bgPriceView;

  /**
   * The only EditText among the bound views, so it is the only field here that is an editable text
   * widget.
   */
  @NonNull
  public final EditText editPurchaseQuantity;

  @NonNull
  public final TextView itemHomeCommodityAddressTag;

  @NonNull
  public final TextView itemHomeCommodityBillTag;

  @NonNull
  public final TextView itemHomeCommodityBuyBtn;

  /**
   * One of several ConstraintLayout containers bound next to their own children; those children
   * are looked up under the root, not under this container, so they are still found if the layout
   * moves them to another container.
   */
  @NonNull
  public final ConstraintLayout itemHomeCommodityBuyLayout;

  @NonNull
  public final TextView itemHomeCommodityBuyNumTv;

  @NonNull
  public final TextView itemHomeCommodityBuyPrice;

  @NonNull
  public final TextView itemHomeCommodityBuyPriceUnit;

  @NonNull
  public final ConstraintLayout itemHomeCommodityContentLayout;

  @NonNull
  public final TextView itemHomeCommodityDiscountTv;

  /**
   * Typed as plain View, like bgPriceView, so any view class carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View itemHomeCommodityDivider;

  @NonNull
  public final TextView itemHomeCommodityEggNumTag;

  @NonNull
  public final TextView itemHomeCommodityInnerPackTag;

  @NonNull
  public final TextView itemHomeCommodityLevelTag;

  @NonNull
  public final TextView itemHomeCommodityMerchantNameIv;

  @NonNull
  public final LinearLayout itemHomeCommodityMerchantScore;

  @NonNull
  public final ImageView itemHomeCommodityMerchantTypeIv;

  @NonNull
  public final TextView itemHomeCommodityOrderBtn;

  @NonNull
  public final TextView itemHomeCommodityOutPackTag;

  @NonNull
  public final TextView itemHomeCommodityPackPriceTv;

  @NonNull
  public final ConstraintLayout itemHomeCommoditySellLayout;

  @NonNull
  public final LinearLayout itemHomeCommoditySellPriceLayout;

  @NonNull
  public final TextView itemHomeCommoditySellPriceTv;

  @NonNull
  public final TextView itemHomeCommoditySellPriceUnitTv;

  @NonNull
  public final TextView itemHomeCommodityShipTimeTag;

  /**
   * The five star fields are ImageFilterView instances bound from five separate ids, star1 through
   * star5; they are separate fields rather than an array, so code that walks them must name each
   * one.
   */
  @NonNull
  public final ImageFilterView itemHomeCommodityStar1;

  @NonNull
  public final ImageFilterView itemHomeCommodityStar2;

  @NonNull
  public final ImageFilterView itemHomeCommodityStar3;

  @NonNull
  public final ImageFilterView itemHomeCommodityStar4;

  @NonNull
  public final ImageFilterView itemHomeCommodityStar5;

  @NonNull
  public final ImageView itemHomeCommodityStatusIv;

  @NonNull
  public final TextView itemHomeCommodityStockTv;

  @NonNull
  public final TextView itemHomeCommodityUnitTv;

  /**
   * The only scrolling container in this binding; platform rules let a HorizontalScrollView hold a
   * single direct child.
   */
  @NonNull
  public final HorizontalScrollView itemHomeLabelLayout;

  @NonNull
  public final ConstraintLayout itemHomeNumLayout;

  @NonNull
  public final LinearLayout itemHomePriceLayout;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Last field in lookup order; its id, view_bg, is the final lookup in bind before the
   * constructor runs.
   */
  @NonNull
  public final ConstraintLayout viewBg;

  private ItemQuoteListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPriceView,
      @NonNull EditText editPurchaseQuantity, @NonNull TextView itemHomeCommodityAddressTag,
      @NonNull TextView itemHomeCommodityBillTag, @NonNull TextView itemHomeCommodityBuyBtn,
      @NonNull ConstraintLayout itemHomeCommodityBuyLayout,
      @NonNull TextView itemHomeCommodityBuyNumTv, @NonNull TextView itemHomeCommodityBuyPrice,
      @NonNull TextView itemHomeCommodityBuyPriceUnit,
      @NonNull ConstraintLayout itemHomeCommodityContentLayout,
      @NonNull TextView itemHomeCommodityDiscountTv, @NonNull View itemHomeCommodityDivider,
      @NonNull TextView itemHomeCommodityEggNumTag, @NonNull TextView itemHomeCommodityInnerPackTag,
      @NonNull TextView itemHomeCommodityLevelTag,
      @NonNull TextView itemHomeCommodityMerchantNameIv,
      @NonNull LinearLayout itemHomeCommodityMerchantScore,
      @NonNull ImageView itemHomeCommodityMerchantTypeIv,
      @NonNull TextView itemHomeCommodityOrderBtn, @NonNull TextView itemHomeCommodityOutPackTag,
      @NonNull TextView itemHomeCommodityPackPriceTv,
      @NonNull ConstraintLayout itemHomeCommoditySellLayout,
      @NonNull LinearLayout itemHomeCommoditySellPriceLayout,
      @NonNull TextView itemHomeCommoditySellPriceTv,
      @NonNull TextView itemHomeCommoditySellPriceUnitTv,
      @NonNull TextView itemHomeCommodityShipTimeTag,
      @NonNull ImageFilterView itemHomeCommodityStar1,
      @NonNull ImageFilterView itemHomeCommodityStar2,
      @NonNull ImageFilterView itemHomeCommodityStar3,
      @NonNull ImageFilterView itemHomeCommodityStar4,
      @NonNull ImageFilterView itemHomeCommodityStar5, @NonNull ImageView itemHomeCommodityStatusIv,
      @NonNull TextView itemHomeCommodityStockTv, @NonNull TextView itemHomeCommodityUnitTv,
      @NonNull HorizontalScrollView itemHomeLabelLayout,
      @NonNull ConstraintLayout itemHomeNumLayout, @NonNull LinearLayout itemHomePriceLayout,
      @NonNull LinearLayout llComplaint, @NonNull LinearLayout llShare,
      @NonNull TextView tvGoodsName, @NonNull ConstraintLayout viewBg) {
    // Assignments only: no view is touched or configured here, so creating a binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.bgPriceView = bgPriceView;
    this.editPurchaseQuantity = editPurchaseQuantity;
    this.itemHomeCommodityAddressTag = itemHomeCommodityAddressTag;
    this.itemHomeCommodityBillTag = itemHomeCommodityBillTag;
    this.itemHomeCommodityBuyBtn = itemHomeCommodityBuyBtn;
    this.itemHomeCommodityBuyLayout = itemHomeCommodityBuyLayout;
    this.itemHomeCommodityBuyNumTv = itemHomeCommodityBuyNumTv;
    this.itemHomeCommodityBuyPrice = itemHomeCommodityBuyPrice;
    this.itemHomeCommodityBuyPriceUnit = itemHomeCommodityBuyPriceUnit;
    this.itemHomeCommodityContentLayout = itemHomeCommodityContentLayout;
    this.itemHomeCommodityDiscountTv = itemHomeCommodityDiscountTv;
    this.itemHomeCommodityDivider = itemHomeCommodityDivider;
    this.itemHomeCommodityEggNumTag = itemHomeCommodityEggNumTag;
    this.itemHomeCommodityInnerPackTag = itemHomeCommodityInnerPackTag;
    this.itemHomeCommodityLevelTag = itemHomeCommodityLevelTag;
    this.itemHomeCommodityMerchantNameIv = itemHomeCommodityMerchantNameIv;
    this.itemHomeCommodityMerchantScore = itemHomeCommodityMerchantScore;
    this.itemHomeCommodityMerchantTypeIv = itemHomeCommodityMerchantTypeIv;
    this.itemHomeCommodityOrderBtn = itemHomeCommodityOrderBtn;
    this.itemHomeCommodityOutPackTag = itemHomeCommodityOutPackTag;
    this.itemHomeCommodityPackPriceTv = itemHomeCommodityPackPriceTv;
    this.itemHomeCommoditySellLayout = itemHomeCommoditySellLayout;
    this.itemHomeCommoditySellPriceLayout = itemHomeCommoditySellPriceLayout;
    this.itemHomeCommoditySellPriceTv = itemHomeCommoditySellPriceTv;
    this.itemHomeCommoditySellPriceUnitTv = itemHomeCommoditySellPriceUnitTv;
    this.itemHomeCommodityShipTimeTag = itemHomeCommodityShipTimeTag;
    this.itemHomeCommodityStar1 = itemHomeCommodityStar1;
    this.itemHomeCommodityStar2 = itemHomeCommodityStar2;
    this.itemHomeCommodityStar3 = itemHomeCommodityStar3;
    this.itemHomeCommodityStar4 = itemHomeCommodityStar4;
    this.itemHomeCommodityStar5 = itemHomeCommodityStar5;
    this.itemHomeCommodityStatusIv = itemHomeCommodityStatusIv;
    this.itemHomeCommodityStockTv = itemHomeCommodityStockTv;
    this.itemHomeCommodityUnitTv = itemHomeCommodityUnitTv;
    this.itemHomeLabelLayout = itemHomeLabelLayout;
    this.itemHomeNumLayout = itemHomeNumLayout;
    this.itemHomePriceLayout = itemHomePriceLayout;
    this.llComplaint = llComplaint;
    this.llShare = llShare;
    this.tvGoodsName = tvGoodsName;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same ConstraintLayout that bind received; adding it to a parent is the caller's
   * job when inflate ran with attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not applied until the caller places it in a container.
   */
  @NonNull
  public static ItemQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.item_quote_list and binds it; a parent passed with
   * attachToParent false only supplies layout parameters, and the caller must add the root later.
   */
  @NonNull
  public static ItemQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching is wanted makes inflate return the layout's own root
    // rather than the parent; bind needs that root to find the children and to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_quote_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if an id is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * Checks and wraps a tree inflated elsewhere; rootView must be a ConstraintLayout or the cast
   * before the constructor throws ClassCastException, and each lookup throws the same exception if
   * the view it finds is not of the declared type.
   */
  @NonNull
  public static ItemQuoteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Labeled block used as a forward jump: each break leaves id holding the view that was not
    // found, and control cannot fall out of the block's end because the block ends in a return.
    missingId: {
      id = R.id.bg_price_view;
      // findChildViewById searches the direct children of rootView and their descendants but not
      // rootView itself, and returns null when nothing matches.
      View bgPriceView = ViewBindings.findChildViewById(rootView, id);
      if (bgPriceView == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several ids are absent only the
      // earliest is reported; for example, if both edit_purchase_quantity and ll_share are
      // missing, the message names edit_purchase_quantity.
      id = R.id.edit_purchase_quantity;
      EditText editPurchaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editPurchaseQuantity == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_address_tag;
      TextView itemHomeCommodityAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityAddressTag == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_bill_tag;
      TextView itemHomeCommodityBillTag = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityBillTag == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_buy_btn;
      TextView itemHomeCommodityBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityBuyBtn == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_buy_layout;
      ConstraintLayout itemHomeCommodityBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityBuyLayout == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_buy_num_tv;
      TextView itemHomeCommodityBuyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityBuyNumTv == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_buy_price;
      TextView itemHomeCommodityBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityBuyPrice == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_buy_price_unit;
      TextView itemHomeCommodityBuyPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityBuyPriceUnit == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_content_layout;
      ConstraintLayout itemHomeCommodityContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityContentLayout == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_discount_tv;
      TextView itemHomeCommodityDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityDiscountTv == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_divider;
      View itemHomeCommodityDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityDivider == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_egg_num_tag;
      TextView itemHomeCommodityEggNumTag = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityEggNumTag == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_inner_pack_tag;
      TextView itemHomeCommodityInnerPackTag = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityInnerPackTag == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_level_tag;
      TextView itemHomeCommodityLevelTag = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityLevelTag == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_merchant_name_iv;
      TextView itemHomeCommodityMerchantNameIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityMerchantNameIv == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_merchant_score;
      LinearLayout itemHomeCommodityMerchantScore = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityMerchantScore == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_merchant_type_iv;
      ImageView itemHomeCommodityMerchantTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityMerchantTypeIv == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_order_btn;
      TextView itemHomeCommodityOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityOrderBtn == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_out_pack_tag;
      TextView itemHomeCommodityOutPackTag = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityOutPackTag == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_pack_price_tv;
      TextView itemHomeCommodityPackPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityPackPriceTv == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_sell_layout;
      ConstraintLayout itemHomeCommoditySellLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommoditySellLayout == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_sell_price_layout;
      LinearLayout itemHomeCommoditySellPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommoditySellPriceLayout == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_sell_price_tv;
      TextView itemHomeCommoditySellPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommoditySellPriceTv == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_sell_price_unit_tv;
      TextView itemHomeCommoditySellPriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommoditySellPriceUnitTv == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_ship_time_tag;
      TextView itemHomeCommodityShipTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityShipTimeTag == null) {
        break missingId;
      }

      // Each star id is checked on its own, so a layout with only four stars fails at star5 even
      // though star1 through star4 were found.
      id = R.id.item_home_commodity_star1;
      ImageFilterView itemHomeCommodityStar1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityStar1 == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_star2;
      ImageFilterView itemHomeCommodityStar2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityStar2 == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_star3;
      ImageFilterView itemHomeCommodityStar3 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityStar3 == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_star4;
      ImageFilterView itemHomeCommodityStar4 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityStar4 == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_star5;
      ImageFilterView itemHomeCommodityStar5 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityStar5 == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_status_iv;
      ImageView itemHomeCommodityStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityStatusIv == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_stock_tv;
      TextView itemHomeCommodityStockTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityStockTv == null) {
        break missingId;
      }

      id = R.id.item_home_commodity_unit_tv;
      TextView itemHomeCommodityUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityUnitTv == null) {
        break missingId;
      }

      id = R.id.item_home_label_layout;
      HorizontalScrollView itemHomeLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelLayout == null) {
        break missingId;
      }

      id = R.id.item_home_num_layout;
      ConstraintLayout itemHomeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNumLayout == null) {
        break missingId;
      }

      id = R.id.item_home_price_layout;
      LinearLayout itemHomePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all forty-one child ids resolved.
      id = R.id.view_bg;
      ConstraintLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast is the only check on the root's type and it runs after all lookups, so a root of
      // the wrong type with every child present fails with ClassCastException rather than the
      // missing-view error.
      return new ItemQuoteListBinding((ConstraintLayout) rootView, bgPriceView, editPurchaseQuantity,
          itemHomeCommodityAddressTag, itemHomeCommodityBillTag, itemHomeCommodityBuyBtn,
          itemHomeCommodityBuyLayout, itemHomeCommodityBuyNumTv, itemHomeCommodityBuyPrice,
          itemHomeCommodityBuyPriceUnit, itemHomeCommodityContentLayout,
          itemHomeCommodityDiscountTv, itemHomeCommodityDivider, itemHomeCommodityEggNumTag,
          itemHomeCommodityInnerPackTag, itemHomeCommodityLevelTag, itemHomeCommodityMerchantNameIv,
          itemHomeCommodityMerchantScore, itemHomeCommodityMerchantTypeIv,
          itemHomeCommodityOrderBtn, itemHomeCommodityOutPackTag, itemHomeCommodityPackPriceTv,
          itemHomeCommoditySellLayout, itemHomeCommoditySellPriceLayout,
          itemHomeCommoditySellPriceTv, itemHomeCommoditySellPriceUnitTv,
          itemHomeCommodityShipTimeTag, itemHomeCommodityStar1, itemHomeCommodityStar2,
          itemHomeCommodityStar3, itemHomeCommodityStar4, itemHomeCommodityStar5,
          itemHomeCommodityStatusIv, itemHomeCommodityStockTv, itemHomeCommodityUnitTv,
          itemHomeLabelLayout, itemHomeNumLayout, itemHomePriceLayout, llComplaint, llShare,
          tvGoodsName, viewBg);
    }
    // Reached only through a break; getResourceName turns the recorded int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout without a required child fails at bind
    // time rather than at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
