/*
 * Binds the views of the fragment_myneed_list layout to typed final fields. It uses the same ids
 * and types as FragmentMycommodityListBinding, except that tv_money and tv_tips are not looked up.
 * The two inflate overloads inflate that layout and then call bind, while bind alone serves a root
 * that already exists. bind checks each required id in turn and throws naming the first one it
 * cannot find. Otherwise it builds the instance through the private constructor, which afterwards
 * just holds the references.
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
 * One non-null field per required child plus the root. The only way to get an instance is bind,
 * directly or through inflate.
 */
public final class FragmentMyneedListBinding implements ViewBinding {
  /**
   * The view bind was given, kept as a RelativeLayout and exposed through getRoot.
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
   * Five star views, each with its own id and field. Callers set them one by one, since no array
   * or list collects them.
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

  /**
   * Follows tvInventory directly because there is no tvMoney here. Constructor arguments after
   * tvInventory therefore sit one place earlier than in the commodity binding, which matters when
   * code is copied between the two.
   */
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

  /**
   * With no tvTips field, tvUnit comes right after tvSpecify, both here and in the constructor.
   */
  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View view;

  /**
   * Assigns each argument to its field and checks nothing. Non-null values are guaranteed only
   * because bind returns early on any null before calling it.
   */
  private FragmentMyneedListBinding(@NonNull RelativeLayout rootView,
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
      @NonNull TextView tvInnerPacking, @NonNull TextView tvInventory,
      @NonNull TextView tvPackingCount, @NonNull TextView tvProductLevel,
      @NonNull TextView tvProductOrigin, @NonNull TextView tvPublish, @NonNull TextView tvSpecify,
      @NonNull TextView tvUnit, @NonNull View view) {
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
    this.tvPackingCount = tvPackingCount;
    this.tvProductLevel = tvProductLevel;
    this.tvProductOrigin = tvProductOrigin;
    this.tvPublish = tvPublish;
    this.tvSpecify = tvSpecify;
    this.tvUnit = tvUnit;
    this.view = view;
  }

  /**
   * Gives back the stored root, typed as RelativeLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller decides where the
   * returned root goes.
   */
  @NonNull
  public static FragmentMyneedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMyneedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the call returns the layout's own root. A given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_myneed_list, parent, false);
    // Attaching happens before bind runs. If bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views surface here as a thrown exception rather than a null result.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout inflated from this layout. The closing cast throws
   * ClassCastException otherwise, and only after all lookups pass.
   */
  @NonNull
  public static FragmentMyneedListBinding bind(@NonNull View rootView) {
    // Always the id of the current lookup, so when a break happens it identifies the view that is
    // absent.
    int id;
    // Breaking from this labelled block on any null skips the return and reaches the exception
    // code after it.
    missingId: {
      id = R.id.item_home_commodity_bill_tag;
      // findChildViewById returns null when rootView has no child with this id. Lookups run top to
      // bottom, so only the first absent id is ever reported. For example, if tv_content and view
      // are both absent, tv_content is named.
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

      // The tv_money lookup is absent here, so a layout missing that id still binds.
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Final check. Passing it means every required view exists.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor. Swapping two arguments of the same type would
      // compile but bind the fields to the wrong views.
      return new FragmentMyneedListBinding((RelativeLayout) rootView, itemHomeCommodityBillTag,
          itemHomeCommodityMerchantNameIv, itemHomeCommodityMerchantScore,
          itemHomeCommodityMerchantTypeIv, itemHomeCommodityStar1, itemHomeCommodityStar2,
          itemHomeCommodityStar3, itemHomeCommodityStar4, itemHomeCommodityStar5, ivImage, ivType,
          layout1, llLayout, rlSelect, rvView, tvCalculation, tvContent, tvDeliveryType, tvEdit,
          tvExternalPacking, tvInnerPacking, tvInventory, tvPackingCount, tvProductLevel,
          tvProductOrigin, tvPublish, tvSpecify, tvUnit, view);
    }
    // Looks up the readable name of the failed id, so the message identifies it by name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to every caller of bind and of both inflate overloads, since none of them catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
