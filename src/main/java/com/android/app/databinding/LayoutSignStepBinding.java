/*
 * Holds typed references to the step layout's root LinearLayout and its eight TextViews, which
 * form four number/text pairs. inflate builds the tree and hands it to bind. bind resolves the
 * eight ids in order from step 1 to step 4, then builds the binding or throws for the first id it
 * cannot find. getRoot returns the LinearLayout so a caller can place it in a hierarchy.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSignStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in a num/text pair for each step. All eight are non-null because bind refuses
   * to build a binding while any of them is missing.
   */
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

  private LayoutSignStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStep1Num,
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
  public static LayoutSignStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything. The caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the inflater returns the
    // new root rather than parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_sign_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignStepBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in step order, and the first null breaks out of this block with id still holding
    // that view's id. For example, if every view through tv_step2_text is found but tv_step3_num
    // is not, id is R.id.tv_step3_num when the block ends, and the later views are never searched.
    missingId: {
      id = R.id.tv_step1_num;
      TextView tvStep1Num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Num == null) {
        break missingId;
      }

      id = R.id.tv_step1_text;
      TextView tvStep1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Text == null) {
        break missingId;
      }

      id = R.id.tv_step2_num;
      TextView tvStep2Num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Num == null) {
        break missingId;
      }

      id = R.id.tv_step2_text;
      TextView tvStep2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Text == null) {
        break missingId;
      }

      id = R.id.tv_step3_num;
      TextView tvStep3Num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Num == null) {
        break missingId;
      }

      id = R.id.tv_step3_text;
      TextView tvStep3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Text == null) {
        break missingId;
      }

      id = R.id.tv_step4_num;
      TextView tvStep4Num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Num == null) {
        break missingId;
      }

      id = R.id.tv_step4_text;
      TextView tvStep4Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Text == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutSignStepBinding((LinearLayout) rootView, tvStep1Num, tvStep1Text, tvStep2Num,
          tvStep2Text, tvStep3Num, tvStep3Text, tvStep4Num, tvStep4Text);
    }
    // getResourceName turns the numeric id into a full package:id/entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
