/*
 * Binds the layout_basic_bill_info tree, a ConstraintLayout root with fourteen required
 * descendants: four nested ConstraintLayouts, nine TextViews and one plain View. The inflate
 * overloads build the tree and pass its root to bind. bind resolves all fourteen once, in a fixed
 * order, and hands them to the private constructor, which stores them in final fields. If any one
 * is missing, bind throws a NullPointerException naming it instead of returning a partial binding,
 * so every field of a returned instance is set.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class LayoutBasicBillInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most names here come as a pair, one bare and one with a Tv suffix, and bind requires both IDs
   * as separate views; only basicBillInfoTihuodanshuTv has no bare partner.
   */
  @NonNull
  public final TextView basicBillInfoHejijine;

  @NonNull
  public final TextView basicBillInfoHejijineTv;

  /**
   * The four ConstraintLayouts are found from the root like every other view, so where they sit in
   * the tree does not change how bind finds them.
   */
  @NonNull
  public final ConstraintLayout basicBillInfoLayout1;

  @NonNull
  public final ConstraintLayout basicBillInfoLayout2;

  @NonNull
  public final ConstraintLayout basicBillInfoLayout3;

  @NonNull
  public final ConstraintLayout basicBillInfoLayout4;

  @NonNull
  public final TextView basicBillInfoQiyemingcheng;

  @NonNull
  public final TextView basicBillInfoQiyemingchengTv;

  @NonNull
  public final TextView basicBillInfoQiyeshuihao;

  @NonNull
  public final TextView basicBillInfoQiyeshuihaoTv;

  @NonNull
  public final TextView basicBillInfoTaitouleixing;

  @NonNull
  public final TextView basicBillInfoTaitouleixingTv;

  @NonNull
  public final TextView basicBillInfoTihuodanshuTv;

  /**
   * A plain View, but bind still fails if it is missing.
   */
  @NonNull
  public final View basicBillInfoTopLine;

  /**
   * Takes the fourteen views in the same order bind finds them, and bind's single new expression
   * must pass them in exactly this order.
   */
  private LayoutBasicBillInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicBillInfoHejijine, @NonNull TextView basicBillInfoHejijineTv,
      @NonNull ConstraintLayout basicBillInfoLayout1,
      @NonNull ConstraintLayout basicBillInfoLayout2,
      @NonNull ConstraintLayout basicBillInfoLayout3,
      @NonNull ConstraintLayout basicBillInfoLayout4,
      @NonNull TextView basicBillInfoQiyemingcheng,
      @NonNull TextView basicBillInfoQiyemingchengTv,
      @NonNull TextView basicBillInfoQiyeshuihao,
      @NonNull TextView basicBillInfoQiyeshuihaoTv,
      @NonNull TextView basicBillInfoTaitouleixing,
      @NonNull TextView basicBillInfoTaitouleixingTv,
      @NonNull TextView basicBillInfoTihuodanshuTv,
      @NonNull View basicBillInfoTopLine) {
    this.rootView = rootView;
    this.basicBillInfoHejijine = basicBillInfoHejijine;
    this.basicBillInfoHejijineTv = basicBillInfoHejijineTv;
    this.basicBillInfoLayout1 = basicBillInfoLayout1;
    this.basicBillInfoLayout2 = basicBillInfoLayout2;
    this.basicBillInfoLayout3 = basicBillInfoLayout3;
    this.basicBillInfoLayout4 = basicBillInfoLayout4;
    this.basicBillInfoQiyemingcheng = basicBillInfoQiyemingcheng;
    this.basicBillInfoQiyemingchengTv = basicBillInfoQiyemingchengTv;
    this.basicBillInfoQiyeshuihao = basicBillInfoQiyeshuihao;
    this.basicBillInfoQiyeshuihaoTv = basicBillInfoQiyeshuihaoTv;
    this.basicBillInfoTaitouleixing = basicBillInfoTaitouleixing;
    this.basicBillInfoTaitouleixingTv = basicBillInfoTaitouleixingTv;
    this.basicBillInfoTihuodanshuTv = basicBillInfoTihuodanshuTv;
    this.basicBillInfoTopLine = basicBillInfoTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned typed as ConstraintLayout because bind casts the root to that type before
    // construction.
    return rootView;
  }

  @NonNull
  public static LayoutBasicBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // layout params; the addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_basic_bill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicBillInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // Example: if basic_bill_info_layout3 and basic_bill_info_top_line are both missing, lookup
    // stops at layout3, the nine IDs after it are never tried, and only layout3 is named.
    missingId: {
      id = R.id.basic_bill_info_hejijine;
      TextView basicBillInfoHejijine = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoHejijine == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_hejijine_tv;
      TextView basicBillInfoHejijineTv = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoHejijineTv == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_layout1;
      // Because findChildViewById returns the type the variable expects, a view with this ID that
      // is not a ConstraintLayout fails with ClassCastException here rather than being reported as
      // missing.
      ConstraintLayout basicBillInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_layout2;
      ConstraintLayout basicBillInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_layout3;
      ConstraintLayout basicBillInfoLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoLayout3 == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_layout4;
      ConstraintLayout basicBillInfoLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoLayout4 == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_qiyemingcheng;
      TextView basicBillInfoQiyemingcheng = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoQiyemingcheng == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_qiyemingcheng_tv;
      TextView basicBillInfoQiyemingchengTv = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoQiyemingchengTv == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_qiyeshuihao;
      TextView basicBillInfoQiyeshuihao = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoQiyeshuihao == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_qiyeshuihao_tv;
      TextView basicBillInfoQiyeshuihaoTv = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoQiyeshuihaoTv == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_taitouleixing;
      TextView basicBillInfoTaitouleixing = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoTaitouleixing == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_taitouleixing_tv;
      TextView basicBillInfoTaitouleixingTv = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoTaitouleixingTv == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_tihuodanshu_tv;
      TextView basicBillInfoTihuodanshuTv = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoTihuodanshuTv == null) {
        break missingId;
      }

      id = R.id.basic_bill_info_top_line;
      View basicBillInfoTopLine = ViewBindings.findChildViewById(rootView, id);
      if (basicBillInfoTopLine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutBasicBillInfoBinding((ConstraintLayout) rootView, basicBillInfoHejijine,
          basicBillInfoHejijineTv, basicBillInfoLayout1, basicBillInfoLayout2,
          basicBillInfoLayout3, basicBillInfoLayout4, basicBillInfoQiyemingcheng,
          basicBillInfoQiyemingchengTv, basicBillInfoQiyeshuihao, basicBillInfoQiyeshuihaoTv,
          basicBillInfoTaitouleixing, basicBillInfoTaitouleixingTv, basicBillInfoTihuodanshuTv,
          basicBillInfoTopLine);
    }
    // id still holds the ID whose lookup failed, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
