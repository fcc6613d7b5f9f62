/*
 * Binds the views of the fragment_mycommodity_list layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order. It stops at the first one that is absent and
 * throws with that id's resource name, and otherwise hands every view to the private constructor.
 * Once built, the instance only holds the references and never looks anything up again.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one non-null reference per required child view plus the RelativeLayout root. Instances
 * come only from bind, because the constructor is private.
 */
public final class FragmentMycommodityListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHomeCommodityBillTag;

  @NonNull
  public final TextView itemHomeCommodityMerchantNameIv;

  @NonNull
  public final LinearLayout itemHomeCommodityMerchantScore;

  @NonNull
  public final ImageView itemHomeCommodityMerchantTypeIv;

  /**
   * itemHomeCommodityStar1 to itemHomeCommodityStar5 are five separate fields, each bound to its
   * own id. Nothing here groups them, so code that fills them must address each one by name.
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
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final LinearLayout rvView;

  @NonNull
  public final TextView tvCalculation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExternalPacking;

  @NonNull
  public final TextView tvInnerPacking;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPackingCount;

  @NonNull
  public final TextView tvProductLevel;

  @NonNull
  public final TextView tvProductOrigin;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSpecify;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  /**
   * Bound from the id named view and typed only as View, so a caller that needs a subtype must
   * cast it.
   */
  @NonNull
  public final View view;

  /**
   * Only stores the references and does no checks of its own; it relies on bind having rejected
   * every null first. A new view needs a field, a parameter here and an argument in the bind call,
   * all in matching order.
   */
  private FragmentMycommodityListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemHomeCommodityBillTag,
      @NonNull TextView itemHomeCommodityMerchantNameIv,
      @NonNull LinearLayout itemHomeCommodityMerchantScore,
      @NonNull ImageView itemHomeCommodityMerchantTypeIv,
      @NonNull ImageFilterView itemHomeCommodityStar1,
      @NonNull ImageFilterView itemHomeCommodityStar2,
      @NonNull ImageFilterView itemHomeCommodityStar3,
      @NonNull ImageFilterView itemHomeCommodityStar4,
      @NonNull ImageFilterView itemHomeCommodityStar5, @NonNull ImageView ivImage,
      @NonNull ImageView ivType, @NonNull RelativeLayout layout1, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlSelect, @NonNull LinearLayout rvView,
      @NonNull TextView tvCalculation, @NonNull TextView tvContent, @NonNull TextView tvDeliveryType,
      @NonNull TextView tvEdit, @NonNull TextView tvExternalPacking,
      @NonNull TextView tvInnerPacking, @NonNull TextView tvInventory, @NonNull TextView tvMoney,
      @NonNull TextView tvPackingCount, @NonNull TextView tvProductLevel,
      @NonNull TextView tvProductOrigin, @NonNull TextView tvPublish, @NonNull TextView tvSpecify,
      @NonNull TextView tvTips, @NonNull TextView tvUnit, @NonNull View view) {
    this.rootView = rootView;
    this.itemHomeCommodityBillTag = itemHomeCommodityBillTag;
    this.itemHomeCommodityMerchantNameIv = itemHomeCommodityMerchantNameIv;
    this.itemHomeCommodityMerchantScore = itemHomeCommodityMerchantScore;
    this.itemHomeCommodityMerchantTypeIv = itemHomeCommodityMerchantTypeIv;
    this.itemHomeCommodityStar1 = itemHomeCommodityStar1;
    this.itemHomeCommodityStar2 = itemHomeCommodityStar2;
    this.itemHomeCommodityStar3 = itemHomeCommodityStar3;
    this.itemHomeCommodityStar4 = itemHomeCommodityStar4;
    this.itemHomeCommodityStar5 = itemHomeCommodityStar5;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.layout1 = layout1;
    this.llLayout = llLayout;
    this.rlSelect = rlSelect;
    this.rvView = rvView;
    this.tvCalculation = tvCalculation;
    this.tvContent = tvContent;
    this.tvDeliveryType = tvDeliveryType;
    this.tvEdit = tvEdit;
    this.tvExternalPacking = tvExternalPacking;
    this.tvInnerPacking = tvInnerPacking;
    this.tvInventory = tvInventory;
    this.tvMoney = tvMoney;
    this.tvPackingCount = tvPackingCount;
    this.tvProductLevel = tvProductLevel;
    this.tvProductOrigin = tvProductOrigin;
    this.tvPublish = tvPublish;
    this.tvSpecify = tvSpecify;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.view = view;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the returned root belongs to no container until
   * the caller adds it.
   */
  @NonNull
  public static FragmentMycommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true, parent.addView runs, and a
   * null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentMycommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A non-null parent still lets it build the
    // root's layout params from that parent. Attaching by hand below keeps the returned view the
    // inflated root, since attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_mycommodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this throw, so inflate fails as well. A root already
    // attached above stays inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. rootView must itself be a RelativeLayout, or
   * the cast at the end throws ClassCastException, and that happens only after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentMycommodityListBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names exactly the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, skipping the constructor and falling
    // through to the throw below. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.item_home_commodity_bill_tag;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id. The order of these checks decides which id is reported. For example, if both
      // tv_edit and tv_unit are absent, tv_edit is checked first and is the only one named.
      TextView itemHomeCommodityBillTag = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommodityBillTag == null) {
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

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rv_view;
      LinearLayout rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_calculation;
      TextView tvCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deliveryType;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_externalPacking;
      TextView tvExternalPacking = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalPacking == null) {
        break missingId;
      }

      id = R.id.tv_innerPacking;
      TextView tvInnerPacking = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerPacking == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_packingCount;
      TextView tvPackingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingCount == null) {
        break missingId;
      }

      id = R.id.tv_productLevel;
      TextView tvProductLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLevel == null) {
        break missingId;
      }

      id = R.id.tv_productOrigin;
      TextView tvProductOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOrigin == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_specify;
      TextView tvSpecify = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecify == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier id was found too.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as two TextViews, still compiles but binds each field to the wrong view.
      return new FragmentMycommodityListBinding((RelativeLayout) rootView,
          itemHomeCommodityBillTag, itemHomeCommodityMerchantNameIv, itemHomeCommodityMerchantScore,
          itemHomeCommodityMerchantTypeIv, itemHomeCommodityStar1, itemHomeCommodityStar2,
          itemHomeCommodityStar3, itemHomeCommodityStar4, itemHomeCommodityStar5, ivImage, ivType,
          layout1, llLayout, rlSelect, rvView, tvCalculation, tvContent, tvDeliveryType, tvEdit,
          tvExternalPacking, tvInnerPacking, tvInventory, tvMoney, tvPackingCount, tvProductLevel,
          tvProductOrigin, tvPublish, tvSpecify, tvTips, tvUnit, view);
    }
    // Converts the failed integer id into its resource name, so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout lacks a required id. Nothing in this class catches it, so it reaches
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
