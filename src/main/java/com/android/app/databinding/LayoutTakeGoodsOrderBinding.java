/*
 * Inflates layout_take_goods_order, or wraps such a tree, and exposes nine of its descendants as
 * public final fields beside a LinearLayout root. One of them is a TakeGoodsStepView. Control runs
 * from either inflate overload into bind. bind looks each child up by id in a fixed order and
 * either reaches the private constructor with all of them or throws, naming the first one absent.
 * No field can be reassigned after construction.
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

import com.android.app.widget.TakeGoodsStepView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTakeGoodsOrderBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout only after all lookups succeed; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemOrderConfirmCancelLayout;

  @NonNull
  public final TextView takeGoodsComplaintBtn;

  @NonNull
  public final TextView takeGoodsInfoBottomBtn1;

  @NonNull
  public final TextView takeGoodsInfoBottomBtn2;

  @NonNull
  public final TextView takeGoodsInfoBottomBtn3;

  @NonNull
  public final LinearLayout takeGoodsInfoContent;

  @NonNull
  public final TextView takeGoodsInfoOrderId;

  @NonNull
  public final TextView takeGoodsInfoOrderIdCopy;

  /**
   * Typed as TakeGoodsStepView, so the view at this id must be that class or a subclass, not just
   * any View.
   */
  @NonNull
  public final TakeGoodsStepView takeGoodsStepView;

  private LayoutTakeGoodsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemOrderConfirmCancelLayout,
      @NonNull TextView takeGoodsComplaintBtn, @NonNull TextView takeGoodsInfoBottomBtn1,
      @NonNull TextView takeGoodsInfoBottomBtn2, @NonNull TextView takeGoodsInfoBottomBtn3,
      @NonNull LinearLayout takeGoodsInfoContent, @NonNull TextView takeGoodsInfoOrderId,
      @NonNull TextView takeGoodsInfoOrderIdCopy, @NonNull TakeGoodsStepView takeGoodsStepView) {
    this.rootView = rootView;
    this.itemOrderConfirmCancelLayout = itemOrderConfirmCancelLayout;
    this.takeGoodsComplaintBtn = takeGoodsComplaintBtn;
    this.takeGoodsInfoBottomBtn1 = takeGoodsInfoBottomBtn1;
    this.takeGoodsInfoBottomBtn2 = takeGoodsInfoBottomBtn2;
    this.takeGoodsInfoBottomBtn3 = takeGoodsInfoBottomBtn3;
    this.takeGoodsInfoContent = takeGoodsInfoContent;
    this.takeGoodsInfoOrderId = takeGoodsInfoOrderId;
    this.takeGoodsInfoOrderIdCopy = takeGoodsInfoOrderIdCopy;
    this.takeGoodsStepView = takeGoodsStepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on this call; with a non-null parent the inflater still uses it for
    // layout params. The addView below does the attaching and throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_take_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so if a child is missing, the root is already inside parent
    // when the exception surfaces.
    return bind(root);
  }

  @NonNull
  public static LayoutTakeGoodsOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view and fails on the first one that is missing.
    int id;
    missingId: {
      // Lookup order matches the field order; with both take_goods_complaint_btn and
      // take_goods_step_view absent, id stays at take_goods_complaint_btn and that id is reported.
      id = R.id.item_order_confirm_cancel_layout;
      ConstraintLayout itemOrderConfirmCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderConfirmCancelLayout == null) {
        break missingId;
      }

      id = R.id.take_goods_complaint_btn;
      TextView takeGoodsComplaintBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsComplaintBtn == null) {
        break missingId;
      }

      id = R.id.take_goods_info_bottom_btn1;
      TextView takeGoodsInfoBottomBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoBottomBtn1 == null) {
        break missingId;
      }

      id = R.id.take_goods_info_bottom_btn2;
      TextView takeGoodsInfoBottomBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoBottomBtn2 == null) {
        break missingId;
      }

      id = R.id.take_goods_info_bottom_btn3;
      TextView takeGoodsInfoBottomBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoBottomBtn3 == null) {
        break missingId;
      }

      id = R.id.take_goods_info_content;
      LinearLayout takeGoodsInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoContent == null) {
        break missingId;
      }

      id = R.id.take_goods_info_order_id;
      TextView takeGoodsInfoOrderId = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoOrderId == null) {
        break missingId;
      }

      id = R.id.take_goods_info_order_id_copy;
      TextView takeGoodsInfoOrderIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsInfoOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.take_goods_step_view;
      // A view with this id of a different class throws ClassCastException at this assignment,
      // before the null check runs.
      TakeGoodsStepView takeGoodsStepView = ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsStepView == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout gets through every lookup and fails here with
      // ClassCastException.
      return new LayoutTakeGoodsOrderBinding((LinearLayout) rootView, itemOrderConfirmCancelLayout,
          takeGoodsComplaintBtn, takeGoodsInfoBottomBtn1, takeGoodsInfoBottomBtn2,
          takeGoodsInfoBottomBtn3, takeGoodsInfoContent, takeGoodsInfoOrderId,
          takeGoodsInfoOrderIdCopy, takeGoodsStepView);
    }
    // Reached only when a lookup broke out; id is the first absent one, expanded by
    // getResourceName into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
