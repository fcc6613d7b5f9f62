/*
 * Holds typed references to the four number and text TextView pairs of the layout_take_goods_step
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind, which looks the views
 * up by id in step order and throws on the first absence, so a constructed instance always has all
 * eight fields set. Only getRoot exposes the root; there is no separate public field for it.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class LayoutTakeGoodsStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStep1Num;

  @NonNull
  public final TextView tvStep1Text;

  @NonNull
  public final TextView tvStep2Num;

  @NonNull
  public final TextView tvStep2Text;

  @NonNull
  public final TextView tvStep3Num;

  @NonNull
  public final TextView tvStep3Text;

  @NonNull
  public final TextView tvStep4Num;

  @NonNull
  public final TextView tvStep4Text;

  /**
   * Private so instances come only through bind, which has already checked every argument; it only
   * stores references.
   */
  private LayoutTakeGoodsStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStep1Num,
      @NonNull TextView tvStep1Text, @NonNull TextView tvStep2Num, @NonNull TextView tvStep2Text,
      @NonNull TextView tvStep3Num, @NonNull TextView tvStep3Text, @NonNull TextView tvStep4Num,
      @NonNull TextView tvStep4Text) {
    this.rootView = rootView;
    this.tvStep1Num = tvStep1Num;
    this.tvStep1Text = tvStep1Text;
    this.tvStep2Num = tvStep2Num;
    this.tvStep2Text = tvStep2Text;
    this.tvStep3Num = tvStep3Num;
    this.tvStep3Text = tvStep3Text;
    this.tvStep4Num = tvStep4Num;
    this.tvStep4Text = tvStep4Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeGoodsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeGoodsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_take_goods_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, but the cast happens only after all lookups succeed, so a
   * missing child is reported before a wrong root type is.
   */
  @NonNull
  public static LayoutTakeGoodsStepBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and its id is reported.
    int id;
    // For example, if tv_step3_num is absent, id holds R.id.tv_step3_num when the break runs, and
    // neither step 4 view is searched.
    missingId: {
      id = R.id.tv_step1_num;
      TextView tvStep1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Num == null) {
        break missingId;
      }

      id = R.id.tv_step1_text;
      TextView tvStep1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Text == null) {
        break missingId;
      }

      id = R.id.tv_step2_num;
      TextView tvStep2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Num == null) {
        break missingId;
      }

      id = R.id.tv_step2_text;
      TextView tvStep2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Text == null) {
        break missingId;
      }

      id = R.id.tv_step3_num;
      TextView tvStep3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Num == null) {
        break missingId;
      }

      id = R.id.tv_step3_text;
      TextView tvStep3Text = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Text == null) {
        break missingId;
      }

      id = R.id.tv_step4_num;
      TextView tvStep4Num = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Num == null) {
        break missingId;
      }

      id = R.id.tv_step4_text;
      TextView tvStep4Text = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Text == null) {
        break missingId;
      }

      return new LayoutTakeGoodsStepBinding((LinearLayout) rootView, tvStep1Num, tvStep1Text,
          tvStep2Num, tvStep2Text, tvStep3Num, tvStep3Text, tvStep4Num, tvStep4Text);
    }
    // Reports the resource name of the first missing step view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
