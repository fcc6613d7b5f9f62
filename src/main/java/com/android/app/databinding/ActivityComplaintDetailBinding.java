/*
 * Holds typed references to the views of the activity_complaint_detail layout, so callers reach
 * them without repeated lookups. A caller starts with one of the inflate methods, or calls bind on
 * a view that is already inflated. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order, and only when all are found does it call
 * the private constructor, which stores them in final fields. After that the object does not
 * change: getRoot returns the same root each time, and every field stays set.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; the public final fields make up
 * the rest of what callers use.
 */
public final class ActivityComplaintDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   * bind casts the view it is given to this type, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind passes a value only
   * after its null check, so callers can use these fields without checking for null.
   */
  @NonNull
  public final TextView btmBtn;

  @NonNull
  public final FrameLayout btmBtnFl;

  @NonNull
  public final TextView detailComplaintConnectInfoTv;

  @NonNull
  public final TextView detailComplaintDetailTv;

  @NonNull
  public final TextView detailComplaintGoodsName1Tv;

  @NonNull
  public final TextView detailComplaintGoodsName2Tv;

  @NonNull
  public final LinearLayout detailComplaintImgs;

  @NonNull
  public final TextView detailComplaintOrderIdTv;

  @NonNull
  public final TextView detailComplaintOrderNumTv;

  @NonNull
  public final TextView detailComplaintOrderPriceTv;

  /**
   * Only the RecyclerView itself is found here; nothing in this type sets an adapter or layout
   * manager on it, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView detailComplaintProgressList;

  @NonNull
  public final TextView detailComplaintReasonTv;

  @NonNull
  public final TextView detailComplaintSellerTv;

  @NonNull
  public final TextView detailComplaintStatus;

  @NonNull
  public final TextView detailComplaintTakeGoodsNumTv;

  @NonNull
  public final TextView detailComplaintTakeGoodsPriceTv;

  @NonNull
  public final TextView detailComplaintWayTv;

  @NonNull
  public final TextView detailCreateTimeTv;

  @NonNull
  public final TextView detailOrderIdCopyBtn;

  @NonNull
  public final TextView detailTakeGoodsId1Tv;

  @NonNull
  public final TextView detailTakeGoodsIdCopyBtn;

  @NonNull
  public final TextView detailTakeGoodsIdTv;

  /**
   * Looked up by the id stv_title, the same id the other two bindings in this package use. Each
   * lookup searches only under the root it is given, so the shared id does not mix up views
   * between layouts.
   */
  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Most parameters share the TextView type, so the argument order in bind's final call must match
   * this order exactly; a swap would still compile but would store the wrong view in a field.
   */
  private ActivityComplaintDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btmBtn,
      @NonNull FrameLayout btmBtnFl, @NonNull TextView detailComplaintConnectInfoTv,
      @NonNull TextView detailComplaintDetailTv, @NonNull TextView detailComplaintGoodsName1Tv,
      @NonNull TextView detailComplaintGoodsName2Tv, @NonNull LinearLayout detailComplaintImgs,
      @NonNull TextView detailComplaintOrderIdTv, @NonNull TextView detailComplaintOrderNumTv,
      @NonNull TextView detailComplaintOrderPriceTv,
      @NonNull RecyclerView detailComplaintProgressList,
      @NonNull TextView detailComplaintReasonTv, @NonNull TextView detailComplaintSellerTv,
      @NonNull TextView detailComplaintStatus,
      @NonNull TextView detailComplaintTakeGoodsNumTv,
      @NonNull TextView detailComplaintTakeGoodsPriceTv, @NonNull TextView detailComplaintWayTv,
      @NonNull TextView detailCreateTimeTv, @NonNull TextView detailOrderIdCopyBtn,
      @NonNull TextView detailTakeGoodsId1Tv, @NonNull TextView detailTakeGoodsIdCopyBtn,
      @NonNull TextView detailTakeGoodsIdTv, @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.btmBtn = btmBtn;
    this.btmBtnFl = btmBtnFl;
    this.detailComplaintConnectInfoTv = detailComplaintConnectInfoTv;
    this.detailComplaintDetailTv = detailComplaintDetailTv;
    this.detailComplaintGoodsName1Tv = detailComplaintGoodsName1Tv;
    this.detailComplaintGoodsName2Tv = detailComplaintGoodsName2Tv;
    this.detailComplaintImgs = detailComplaintImgs;
    this.detailComplaintOrderIdTv = detailComplaintOrderIdTv;
    this.detailComplaintOrderNumTv = detailComplaintOrderNumTv;
    this.detailComplaintOrderPriceTv = detailComplaintOrderPriceTv;
    this.detailComplaintProgressList = detailComplaintProgressList;
    this.detailComplaintReasonTv = detailComplaintReasonTv;
    this.detailComplaintSellerTv = detailComplaintSellerTv;
    this.detailComplaintStatus = detailComplaintStatus;
    this.detailComplaintTakeGoodsNumTv = detailComplaintTakeGoodsNumTv;
    this.detailComplaintTakeGoodsPriceTv = detailComplaintTakeGoodsPriceTv;
    this.detailComplaintWayTv = detailComplaintWayTv;
    this.detailCreateTimeTv = detailCreateTimeTv;
    this.detailOrderIdCopyBtn = detailOrderIdCopyBtn;
    this.detailTakeGoodsId1Tv = detailTakeGoodsId1Tv;
    this.detailTakeGoodsIdCopyBtn = detailTakeGoodsIdCopyBtn;
    this.detailTakeGoodsIdTv = detailTakeGoodsIdTv;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored field, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. LayoutInflater then ignores the root's layout_ attributes, and the caller
    // must attach the root itself, for example by giving getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are built for it, but always passes false for
    // attaching. With false, LayoutInflater returns the layout's own root rather than parent, and
    // that root is the view bind must search.
    View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
    // Attaching is done here, after inflation. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. It inflates nothing; it only finds each child,
   * checks it, and throws if any is absent.
   */
  @NonNull
  public static ActivityComplaintDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step writes its id to id before searching, so a break leaves id holding the first view
    // not found, and later lookups never run. Example: if btm_btn is found but btm_btn_fl is not,
    // the block exits after the second lookup with id equal to R.id.btm_btn_fl.
    missingId: {
      id = R.id.btm_btn;
      // findChildViewById returns null when no view under rootView has this id. A view that has
      // the id but a different class fails at this assignment with a ClassCastException and never
      // reaches the null check.
      TextView btmBtn = ViewBindings.findChildViewById(rootView, id);
      if (btmBtn == null) {
        break missingId;
      }

      id = R.id.btm_btn_fl;
      FrameLayout btmBtnFl = ViewBindings.findChildViewById(rootView, id);
      if (btmBtnFl == null) {
        break missingId;
      }

      id = R.id.detail_complaint_connect_info_tv;
      TextView detailComplaintConnectInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintConnectInfoTv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_detail_tv;
      TextView detailComplaintDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintDetailTv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_goods_name1_tv;
      TextView detailComplaintGoodsName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintGoodsName1Tv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_goods_name2_tv;
      TextView detailComplaintGoodsName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintGoodsName2Tv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_imgs;
      LinearLayout detailComplaintImgs = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintImgs == null) {
        break missingId;
      }

      id = R.id.detail_complaint_order_id_tv;
      TextView detailComplaintOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintOrderIdTv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_order_num_tv;
      TextView detailComplaintOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintOrderNumTv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_order_price_tv;
      TextView detailComplaintOrderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintOrderPriceTv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_progress_list;
      RecyclerView detailComplaintProgressList = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintProgressList == null) {
        break missingId;
      }

      id = R.id.detail_complaint_reason_tv;
      TextView detailComplaintReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintReasonTv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_seller_tv;
      TextView detailComplaintSellerTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintSellerTv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_status;
      TextView detailComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintStatus == null) {
        break missingId;
      }

      id = R.id.detail_complaint_take_goods_num_tv;
      TextView detailComplaintTakeGoodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintTakeGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_take_goods_price_tv;
      TextView detailComplaintTakeGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintTakeGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.detail_complaint_way_tv;
      TextView detailComplaintWayTv = ViewBindings.findChildViewById(rootView, id);
      if (detailComplaintWayTv == null) {
        break missingId;
      }

      id = R.id.detail_create_time_tv;
      TextView detailCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.detail_order_id_copy_btn;
      TextView detailOrderIdCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderIdCopyBtn == null) {
        break missingId;
      }

      id = R.id.detail_take_goods_id1_tv;
      TextView detailTakeGoodsId1Tv = ViewBindings.findChildViewById(rootView, id);
      if (detailTakeGoodsId1Tv == null) {
        break missingId;
      }

      id = R.id.detail_take_goods_id_copy_btn;
      TextView detailTakeGoodsIdCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailTakeGoodsIdCopyBtn == null) {
        break missingId;
      }

      id = R.id.detail_take_goods_id_tv;
      TextView detailTakeGoodsIdTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTakeGoodsIdTv == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast is applied to rootView
      // itself, whose type none of the searches above checked.
      return new ActivityComplaintDetailBinding((ConstraintLayout) rootView, btmBtn, btmBtnFl,
          detailComplaintConnectInfoTv, detailComplaintDetailTv, detailComplaintGoodsName1Tv,
          detailComplaintGoodsName2Tv, detailComplaintImgs, detailComplaintOrderIdTv,
          detailComplaintOrderNumTv, detailComplaintOrderPriceTv, detailComplaintProgressList,
          detailComplaintReasonTv, detailComplaintSellerTv, detailComplaintStatus,
          detailComplaintTakeGoodsNumTv, detailComplaintTakeGoodsPriceTv, detailComplaintWayTv,
          detailCreateTimeTv, detailOrderIdCopyBtn, detailTakeGoodsId1Tv,
          detailTakeGoodsIdCopyBtn, detailTakeGoodsIdTv, stvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry, so the example above yields a name ending in id/btm_btn_fl.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException. Its message is the fixed prefix followed by
    // that resolved name, so the missing id can be read from the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
