/*
 * Wraps the view tree of the layout_take_goods_other_info layout so callers reach its children
 * through typed final fields instead of repeated id lookups. Either inflate overload builds the
 * tree and hands it to bind, which resolves each child by id, stops at the first one that is
 * absent and throws, and otherwise passes every reference to the private constructor. The root
 * ConstraintLayout is stored twice, as rootView and as orderInfoLayout, so both name the same
 * object. After construction the instance holds fixed references and never searches the tree
 * again.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

/**
 * Every public field is non-null once an instance exists, because bind refuses to build one when
 * any lookup fails.
 */
public final class LayoutTakeGoodsOtherInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so changes made through it apply
   * to the whole tree.
   */
  @NonNull
  public final ConstraintLayout orderInfoLayout;

  /**
   * The eight numbered containers from here on are each resolved by their own id in bind, checked
   * in order 1 through 8.
   */
  @NonNull
  public final ConstraintLayout orderInfoLayout1;

  @NonNull
  public final ConstraintLayout orderInfoLayout2;

  @NonNull
  public final ConstraintLayout orderInfoLayout3;

  @NonNull
  public final ConstraintLayout orderInfoLayout4;

  @NonNull
  public final ConstraintLayout orderInfoLayout5;

  @NonNull
  public final ConstraintLayout orderInfoLayout6;

  @NonNull
  public final ConstraintLayout orderInfoLayout7;

  @NonNull
  public final ConstraintLayout orderInfoLayout8;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final EditText takeGoodsInfoBeizhuEt;

  @NonNull
  public final TextView takeGoodsInfoBeizhuLeft;

  @NonNull
  public final TextView takeGoodsInfoDingjindikouTv;

  @NonNull
  public final TextView takeGoodsInfoOtherCarInfoTv;

  /**
   * Held as a TextView; bind checks only that a view with this id exists and can be assigned to
   * TextView.
   */
  @NonNull
  public final TextView takeGoodsInfoOtherConfirmCarBtn;

  @NonNull
  public final EditText takeGoodsInfoOtherOtherPriceEt;

  @NonNull
  public final TextView takeGoodsInfoOtherOtherPriceLeft;

  @NonNull
  public final EditText takeGoodsInfoOtherPackPriceEt;

  @NonNull
  public final TextView takeGoodsInfoOtherPackPriceLeft;

  /**
   * Typed as TextView, unlike the EditText price fields, so callers reach it only through TextView
   * methods.
   */
  @NonNull
  public final TextView takeGoodsInfoOtherZhuangchejineEt;

  @NonNull
  public final TextView takeGoodsInfoShifujineTv;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View titleLineTag;

  /**
   * Private so instances come only through bind, which has already made sure each argument is
   * non-null; the constructor itself only stores references and checks nothing.
   */
  private LayoutTakeGoodsOtherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderInfoLayout, @NonNull ConstraintLayout orderInfoLayout1,
      @NonNull ConstraintLayout orderInfoLayout2, @NonNull ConstraintLayout orderInfoLayout3,
      @NonNull ConstraintLayout orderInfoLayout4, @NonNull ConstraintLayout orderInfoLayout5,
      @NonNull ConstraintLayout orderInfoLayout6, @NonNull ConstraintLayout orderInfoLayout7,
      @NonNull ConstraintLayout orderInfoLayout8, @NonNull TextView orderInfoTitle,
      @NonNull EditText takeGoodsInfoBeizhuEt, @NonNull TextView takeGoodsInfoBeizhuLeft,
      @NonNull TextView takeGoodsInfoDingjindikouTv, @NonNull TextView takeGoodsInfoOtherCarInfoTv,
      @NonNull TextView takeGoodsInfoOtherConfirmCarBtn,
      @NonNull EditText takeGoodsInfoOtherOtherPriceEt,
      @NonNull TextView takeGoodsInfoOtherOtherPriceLeft,
      @NonNull EditText takeGoodsInfoOtherPackPriceEt,
      @NonNull TextView takeGoodsInfoOtherPackPriceLeft,
      @NonNull TextView takeGoodsInfoOtherZhuangchejineEt,
      @NonNull TextView takeGoodsInfoShifujineTv, @NonNull View titleLineTag) {
    this.rootView = rootView;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoLayout1 = orderInfoLayout1;
    this.orderInfoLayout2 = orderInfoLayout2;
    this.orderInfoLayout3 = orderInfoLayout3;
    this.orderInfoLayout4 = orderInfoLayout4;
    this.orderInfoLayout5 = orderInfoLayout5;
    this.orderInfoLayout6 = orderInfoLayout6;
    this.orderInfoLayout7 = orderInfoLayout7;
    this.orderInfoLayout8 = orderInfoLayout8;
    this.orderInfoTitle = orderInfoTitle;
    this.takeGoodsInfoBeizhuEt = takeGoodsInfoBeizhuEt;
    this.takeGoodsInfoBeizhuLeft = takeGoodsInfoBeizhuLeft;
    this.takeGoodsInfoDingjindikouTv = takeGoodsInfoDingjindikouTv;
    this.takeGoodsInfoOtherCarInfoTv = takeGoodsInfoOtherCarInfoTv;
    this.takeGoodsInfoOtherConfirmCarBtn = takeGoodsInfoOtherConfirmCarBtn;
    this.takeGoodsInfoOtherOtherPriceEt = takeGoodsInfoOtherOtherPriceEt;
    this.takeGoodsInfoOtherOtherPriceLeft = takeGoodsInfoOtherOtherPriceLeft;
    this.takeGoodsInfoOtherPackPriceEt = takeGoodsInfoOtherPackPriceEt;
    this.takeGoodsInfoOtherPackPriceLeft = takeGoodsInfoOtherPackPriceLeft;
    this.takeGoodsInfoOtherZhuangchejineEt = takeGoodsInfoOtherZhuangchejineEt;
    this.takeGoodsInfoShifujineTv = takeGoodsInfoShifujineTv;
    this.titleLineTag = titleLineTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers pass this to setContentView, or add it to a parent themselves when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static LayoutTakeGoodsOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeGoodsOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false flag keeps the
    // inflater from attaching; attaching is then done by addView below.
    View root = inflater.inflate(R.layout.layout_take_goods_other_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Also used on a root built elsewhere, such as a view already in a hierarchy; the root must be a
   * ConstraintLayout or the cast below throws ClassCastException before any child is searched.
   */
  @NonNull
  public static LayoutTakeGoodsOtherInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and its id is reported.
    int id;
    // Each lookup writes its id before searching, so after a break, id names the view that failed.
    // For example, if the layout1 and layout2 views exist but order_info_layout3 does not, id
    // holds R.id.order_info_layout3 and the later lookups are skipped.
    missingId: {
      // The root itself serves as orderInfoLayout; findChildViewById searches below the root, not
      // the root, so it could not be found by id.
      ConstraintLayout orderInfoLayout = (ConstraintLayout) rootView;
      id = R.id.order_info_layout1;
      // findChildViewById is generic, so its result is cast to the declared local type; a view of
      // another class under this id throws ClassCastException rather than taking the break.
      ConstraintLayout orderInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout1 == null) {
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

      id = R.id.order_info_layout5;
      ConstraintLayout orderInfoLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout5 == null) {
        break missingId;
      }

      id = R.id.order_info_layout6;
      ConstraintLayout orderInfoLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout6 == null) {
        break missingId;
      }

      id = R.id.order_info_layout7;
      ConstraintLayout orderInfoLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout7 == null) {
        break missingId;
      }

      id = R.id.order_info_layout8;
      ConstraintLayout orderInfoLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout8 == null) {
        break missingId;
      }

      id = R.id.order_info_title;
      TextView orderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTitle == null) {
        break missingId;
      }

      id = R.id.take_goods_info_beizhu_et;
      EditText takeGoodsInfoBeizhuEt = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoBeizhuEt == null) {
        break missingId;
      }

      id = R.id.take_goods_info_beizhu_left;
      TextView takeGoodsInfoBeizhuLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoBeizhuLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_info_dingjindikou_tv;
      TextView takeGoodsInfoDingjindikouTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoDingjindikouTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_other_car_info_tv;
      TextView takeGoodsInfoOtherCarInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoOtherCarInfoTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_other_confirm_car_btn;
      TextView takeGoodsInfoOtherConfirmCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoOtherConfirmCarBtn == null) {
        break missingId;
      }

      id = R.id.take_goods_info_other_other_price_et;
      EditText takeGoodsInfoOtherOtherPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoOtherOtherPriceEt == null) {
        break missingId;
      }

      id = R.id.take_goods_info_other_other_price_left;
      TextView takeGoodsInfoOtherOtherPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoOtherOtherPriceLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_info_other_pack_price_et;
      EditText takeGoodsInfoOtherPackPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoOtherPackPriceEt == null) {
        break missingId;
      }

      id = R.id.take_goods_info_other_pack_price_left;
      TextView takeGoodsInfoOtherPackPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoOtherPackPriceLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_info_other_zhuangchejine_et;
      TextView takeGoodsInfoOtherZhuangchejineEt = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoOtherZhuangchejineEt == null) {
        break missingId;
      }

      id = R.id.take_goods_info_shifujine_tv;
      TextView takeGoodsInfoShifujineTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoShifujineTv == null) {
        break missingId;
      }

      id = R.id.title_line_tag;
      View titleLineTag = ViewBindings.findChildViewById(rootView, id);
      if (titleLineTag == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is passed twice, once as
      // rootView and once as orderInfoLayout.
      return new LayoutTakeGoodsOtherInfoBinding((ConstraintLayout) rootView, orderInfoLayout,
          orderInfoLayout1, orderInfoLayout2, orderInfoLayout3, orderInfoLayout4, orderInfoLayout5,
          orderInfoLayout6, orderInfoLayout7, orderInfoLayout8, orderInfoTitle,
          takeGoodsInfoBeizhuEt, takeGoodsInfoBeizhuLeft, takeGoodsInfoDingjindikouTv,
          takeGoodsInfoOtherCarInfoTv, takeGoodsInfoOtherConfirmCarBtn,
          takeGoodsInfoOtherOtherPriceEt, takeGoodsInfoOtherOtherPriceLeft,
          takeGoodsInfoOtherPackPriceEt, takeGoodsInfoOtherPackPriceLeft,
          takeGoodsInfoOtherZhuangchejineEt, takeGoodsInfoShifujineTv, titleLineTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id, so restoring that view may expose another
    // missing one on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
