/*
 * Binds six TextViews of layout_certification_step, paired by the step1 to step3 ids, into final
 * fields. inflate inflates the layout and passes the root to bind. bind finds the six children in
 * a fixed order and builds the binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutCertificationStepBinding implements ViewBinding {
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

  /**
   * Private, and bind passes only views it has already checked, so no field is null.
   */
  private LayoutCertificationStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStep1Num,
      @NonNull TextView tvStep1Text, @NonNull TextView tvStep2Num, @NonNull TextView tvStep2Text,
      @NonNull TextView tvStep3Num, @NonNull TextView tvStep3Text) {
    this.rootView = rootView;
    this.tvStep1Num = tvStep1Num;
    this.tvStep1Text = tvStep1Text;
    this.tvStep2Num = tvStep2Num;
    this.tvStep2Text = tvStep2Text;
    this.tvStep3Num = tvStep3Num;
    this.tvStep3Text = tvStep3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertificationStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the XML root are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertificationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attachToParent decides the addView below.
    View root = inflater.inflate(R.layout.layout_certification_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertificationStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set first so a break leaves the failing id: with tv_step2_num absent, both step1
      // lookups pass and the message names tv_step2_num.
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

      // The root is cast to LinearLayout only here, after all six lookups, so a wrong root type
      // fails last.
      return new LayoutCertificationStepBinding((LinearLayout) rootView, tvStep1Num, tvStep1Text,
          tvStep2Num, tvStep2Text, tvStep3Num, tvStep3Text);
    }
    // The message carries the full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
