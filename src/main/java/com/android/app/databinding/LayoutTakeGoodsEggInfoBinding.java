/*
 * Builds a holder for the layout_take_goods_egg_info tree. The inflate overloads inflate that
 * resource and pass the result to bind. bind casts the root to ConstraintLayout, resolves eleven
 * child views by id and hands them, with the root, to the private constructor. The root is stored
 * twice, as rootView and as orderInfoLayout, so both fields refer to one object. Callers read the
 * public final fields directly, and the fields cannot change after construction.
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

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTakeGoodsEggInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking it up, so this
   * field can never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout orderInfoLayout;

  @NonNull
  public final ConstraintLayout orderInfoLayout1;

  @NonNull
  public final ConstraintLayout orderInfoLayout30;

  @NonNull
  public final ConstraintLayout orderInfoLayout40;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final TextView takeGoodsEggSortAddBtn;

  @NonNull
  public final LinearLayout takeGoodsInfoEggContentLayout2;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; titleLineTag below
   * works the same way.
   */
  @NonNull
  public final View takeGoodsInfoEggLine;

  @NonNull
  public final TextView takeGoodsInfoEggTotalMoneyTv;

  @NonNull
  public final TextView takeGoodsInfoEggTotalNumLabelTv;

  @NonNull
  public final TextView takeGoodsInfoEggTotalNumTv;

  @NonNull
  public final View titleLineTag;

  private LayoutTakeGoodsEggInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderInfoLayout, @NonNull ConstraintLayout orderInfoLayout1,
      @NonNull ConstraintLayout orderInfoLayout30, @NonNull ConstraintLayout orderInfoLayout40,
      @NonNull TextView orderInfoTitle, @NonNull TextView takeGoodsEggSortAddBtn,
      @NonNull LinearLayout takeGoodsInfoEggContentLayout2, @NonNull View takeGoodsInfoEggLine,
      @NonNull TextView takeGoodsInfoEggTotalMoneyTv,
      @NonNull TextView takeGoodsInfoEggTotalNumLabelTv,
      @NonNull TextView takeGoodsInfoEggTotalNumTv, @NonNull View titleLineTag) {
    this.rootView = rootView;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoLayout1 = orderInfoLayout1;
    this.orderInfoLayout30 = orderInfoLayout30;
    this.orderInfoLayout40 = orderInfoLayout40;
    this.orderInfoTitle = orderInfoTitle;
    this.takeGoodsEggSortAddBtn = takeGoodsEggSortAddBtn;
    this.takeGoodsInfoEggContentLayout2 = takeGoodsInfoEggContentLayout2;
    this.takeGoodsInfoEggLine = takeGoodsInfoEggLine;
    this.takeGoodsInfoEggTotalMoneyTv = takeGoodsInfoEggTotalMoneyTv;
    this.takeGoodsInfoEggTotalNumLabelTv = takeGoodsInfoEggTotalNumLabelTv;
    this.takeGoodsInfoEggTotalNumTv = takeGoodsInfoEggTotalNumTv;
    this.titleLineTag = titleLineTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that orderInfoLayout holds.
    return rootView;
  }

  @NonNull
  public static LayoutTakeGoodsEggInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeGoodsEggInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params. The manual addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_take_goods_egg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeGoodsEggInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view and fails on the first one that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that isn't a ConstraintLayout fails with
      // ClassCastException rather than with the missing-ID exception.
      ConstraintLayout orderInfoLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and the first null wins: with both order_info_layout30 and
      // title_line_tag absent, id is left at order_info_layout30 and the message names it.
      id = R.id.order_info_layout1;
      // findChildViewById infers its result type from the variable, so a child with this id but of
      // another class throws ClassCastException at this assignment.
      ConstraintLayout orderInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.order_info_layout30;
      ConstraintLayout orderInfoLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout30 == null) {
        break missingId;
      }

      id = R.id.order_info_layout40;
      ConstraintLayout orderInfoLayout40 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout40 == null) {
        break missingId;
      }

      id = R.id.order_info_title;
      TextView orderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTitle == null) {
        break missingId;
      }

      id = R.id.take_goods_egg_sort_add_btn;
      TextView takeGoodsEggSortAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsEggSortAddBtn == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_content_layout2;
      LinearLayout takeGoodsInfoEggContentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggContentLayout2 == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_line;
      View takeGoodsInfoEggLine = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggLine == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_total_money_tv;
      TextView takeGoodsInfoEggTotalMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggTotalMoneyTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_total_num_label_tv;
      TextView takeGoodsInfoEggTotalNumLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggTotalNumLabelTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_total_num_tv;
      TextView takeGoodsInfoEggTotalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggTotalNumTv == null) {
        break missingId;
      }

      id = R.id.title_line_tag;
      View titleLineTag = ViewBindings.findChildViewById(rootView, id);
      if (titleLineTag == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object passed as orderInfoLayout.
      return new LayoutTakeGoodsEggInfoBinding((ConstraintLayout) rootView, orderInfoLayout,
          orderInfoLayout1, orderInfoLayout30, orderInfoLayout40, orderInfoTitle,
          takeGoodsEggSortAddBtn, takeGoodsInfoEggContentLayout2, takeGoodsInfoEggLine,
          takeGoodsInfoEggTotalMoneyTv, takeGoodsInfoEggTotalNumLabelTv, takeGoodsInfoEggTotalNumTv,
          titleLineTag);
    }
    // Reached only through a break; getResourceName turns the last id tried into a full name of
    // the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
