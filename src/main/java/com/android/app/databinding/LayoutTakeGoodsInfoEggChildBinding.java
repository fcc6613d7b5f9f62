/*
 * Wraps the layout_take_goods_info_egg_child tree, whose root must be a ConstraintLayout, and
 * exposes nineteen of its descendants as public final fields; the root itself is not one of them.
 * Both inflate overloads inflate that resource and defer to bind. bind resolves every field by id
 * in a fixed order, stops at the first absent one, and only then calls the private constructor, so
 * a returned object has all nineteen references non-null. Two children, the other-num and weight
 * edit-mode views, are typed EditText. The rest are TextView, LinearLayout or ConstraintLayout.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTakeGoodsInfoEggChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout, and is not among
   * the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInput;

  /**
   * One of four ConstraintLayout containers, order_info_layout2 through order_info_layout5, each
   * resolved by its own id and each required like the rest.
   */
  @NonNull
  public final ConstraintLayout orderInfoLayout2;

  @NonNull
  public final ConstraintLayout orderInfoLayout3;

  @NonNull
  public final ConstraintLayout orderInfoLayout4;

  @NonNull
  public final ConstraintLayout orderInfoLayout5;

  @NonNull
  public final TextView takeGoodsInfoEggDeleteEditMode;

  /**
   * An EditText, so the view with this id must be an EditText; the delete, price and total
   * edit-mode views only need to be TextViews.
   */
  @NonNull
  public final EditText takeGoodsInfoEggOtherNumEditMode;

  @NonNull
  public final TextView takeGoodsInfoEggOtherNumLeft;

  @NonNull
  public final TextView takeGoodsInfoEggOtherNumTv;

  @NonNull
  public final TextView takeGoodsInfoEggPriceEditMode;

  @NonNull
  public final TextView takeGoodsInfoEggPriceLeft;

  @NonNull
  public final TextView takeGoodsInfoEggPriceTv;

  @NonNull
  public final TextView takeGoodsInfoEggTotalEditMode;

  @NonNull
  public final TextView takeGoodsInfoEggTotalLeft;

  @NonNull
  public final TextView takeGoodsInfoEggTotalTv;

  /**
   * The second EditText field; a plain TextView at this id would satisfy a TextView lookup but
   * fails this one.
   */
  @NonNull
  public final EditText takeGoodsInfoEggWeightEditMode;

  @NonNull
  public final TextView takeGoodsInfoEggWeightLeft;

  @NonNull
  public final TextView takeGoodsInfoEggWeightTv;

  /**
   * Checked last in bind, so the exception names it only when every other child is present.
   */
  @NonNull
  public final TextView tvSpecName;

  /**
   * Stores the references without checks; bind is the only caller, and it reaches this point only
   * after every null test has passed.
   */
  private LayoutTakeGoodsInfoEggChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInput, @NonNull ConstraintLayout orderInfoLayout2,
      @NonNull ConstraintLayout orderInfoLayout3, @NonNull ConstraintLayout orderInfoLayout4,
      @NonNull ConstraintLayout orderInfoLayout5,
      @NonNull TextView takeGoodsInfoEggDeleteEditMode,
      @NonNull EditText takeGoodsInfoEggOtherNumEditMode,
      @NonNull TextView takeGoodsInfoEggOtherNumLeft,
      @NonNull TextView takeGoodsInfoEggOtherNumTv,
      @NonNull TextView takeGoodsInfoEggPriceEditMode,
      @NonNull TextView takeGoodsInfoEggPriceLeft, @NonNull TextView takeGoodsInfoEggPriceTv,
      @NonNull TextView takeGoodsInfoEggTotalEditMode,
      @NonNull TextView takeGoodsInfoEggTotalLeft, @NonNull TextView takeGoodsInfoEggTotalTv,
      @NonNull EditText takeGoodsInfoEggWeightEditMode,
      @NonNull TextView takeGoodsInfoEggWeightLeft, @NonNull TextView takeGoodsInfoEggWeightTv,
      @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.llInput = llInput;
    this.orderInfoLayout2 = orderInfoLayout2;
    this.orderInfoLayout3 = orderInfoLayout3;
    this.orderInfoLayout4 = orderInfoLayout4;
    this.orderInfoLayout5 = orderInfoLayout5;
    this.takeGoodsInfoEggDeleteEditMode = takeGoodsInfoEggDeleteEditMode;
    this.takeGoodsInfoEggOtherNumEditMode = takeGoodsInfoEggOtherNumEditMode;
    this.takeGoodsInfoEggOtherNumLeft = takeGoodsInfoEggOtherNumLeft;
    this.takeGoodsInfoEggOtherNumTv = takeGoodsInfoEggOtherNumTv;
    this.takeGoodsInfoEggPriceEditMode = takeGoodsInfoEggPriceEditMode;
    this.takeGoodsInfoEggPriceLeft = takeGoodsInfoEggPriceLeft;
    this.takeGoodsInfoEggPriceTv = takeGoodsInfoEggPriceTv;
    this.takeGoodsInfoEggTotalEditMode = takeGoodsInfoEggTotalEditMode;
    this.takeGoodsInfoEggTotalLeft = takeGoodsInfoEggTotalLeft;
    this.takeGoodsInfoEggTotalTv = takeGoodsInfoEggTotalTv;
    this.takeGoodsInfoEggWeightEditMode = takeGoodsInfoEggWeightEditMode;
    this.takeGoodsInfoEggWeightLeft = takeGoodsInfoEggWeightLeft;
    this.takeGoodsInfoEggWeightTv = takeGoodsInfoEggWeightTv;
    this.tvSpecName = tvSpecName;
  }

  /**
   * Gives the ConstraintLayout root, the view the inflater returned or the one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeGoodsInfoEggChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. The result stays unattached, and the
    // caller must add it to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeGoodsInfoEggChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent is passed only so layout params fit it. The addView
    // below attaches when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.layout_take_goods_info_egg_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutTakeGoodsInfoEggChildBinding bind(@NonNull View rootView) {
    // Looks up each required child view and fails on the first one that is missing.
    int id;
    missingId: {
      // Checks start with ll_input and then follow the field order; if ll_input and tv_spec_name
      // are both absent, the exception names ll_input.
      id = R.id.ll_input;
      // The result type is inferred from the variable, so a view of another class at this id
      // throws ClassCastException here rather than the missing-ID exception.
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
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

      id = R.id.take_goods_info_egg_delete_edit_mode;
      TextView takeGoodsInfoEggDeleteEditMode = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggDeleteEditMode == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_other_num_edit_mode;
      EditText takeGoodsInfoEggOtherNumEditMode = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggOtherNumEditMode == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_other_num_left;
      TextView takeGoodsInfoEggOtherNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggOtherNumLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_other_num_tv;
      TextView takeGoodsInfoEggOtherNumTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggOtherNumTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_price_edit_mode;
      TextView takeGoodsInfoEggPriceEditMode = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggPriceEditMode == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_price_left;
      TextView takeGoodsInfoEggPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggPriceLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_price_tv;
      TextView takeGoodsInfoEggPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggPriceTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_total_edit_mode;
      TextView takeGoodsInfoEggTotalEditMode = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggTotalEditMode == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_total_left;
      TextView takeGoodsInfoEggTotalLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggTotalLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_total_tv;
      TextView takeGoodsInfoEggTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggTotalTv == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_weight_edit_mode;
      EditText takeGoodsInfoEggWeightEditMode = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggWeightEditMode == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_weight_left;
      TextView takeGoodsInfoEggWeightLeft = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggWeightLeft == null) {
        break missingId;
      }

      id = R.id.take_goods_info_egg_weight_tv;
      TextView takeGoodsInfoEggWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoEggWeightTv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all nineteen children were found.
      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes every check and then fails with ClassCastException.
      return new LayoutTakeGoodsInfoEggChildBinding((ConstraintLayout) rootView, llInput,
          orderInfoLayout2, orderInfoLayout3, orderInfoLayout4, orderInfoLayout5,
          takeGoodsInfoEggDeleteEditMode, takeGoodsInfoEggOtherNumEditMode,
          takeGoodsInfoEggOtherNumLeft, takeGoodsInfoEggOtherNumTv, takeGoodsInfoEggPriceEditMode,
          takeGoodsInfoEggPriceLeft, takeGoodsInfoEggPriceTv, takeGoodsInfoEggTotalEditMode,
          takeGoodsInfoEggTotalLeft, takeGoodsInfoEggTotalTv, takeGoodsInfoEggWeightEditMode,
          takeGoodsInfoEggWeightLeft, takeGoodsInfoEggWeightTv, tvSpecName);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // expands it into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix, so the message ends in id/tv_spec_name when
    // only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
