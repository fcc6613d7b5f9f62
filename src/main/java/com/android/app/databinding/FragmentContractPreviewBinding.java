/*
 * Binds the contract-preview fragment layout to typed fields: a ConstraintLayout root with two
 * Buttons, two TextViews and two LinearLayouts. Both inflate overloads build the tree and delegate
 * to bind. bind resolves each child by id in field order and returns a complete instance, or
 * throws on the first id it cannot find.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContractPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind produces it by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button contractProgressNextBtn;

  @NonNull
  public final TextView contractQianshu;

  @NonNull
  public final TextView contractQueren;

  @NonNull
  public final Button contractTemplateBtn;

  @NonNull
  public final LinearLayout layoutBuyer;

  @NonNull
  public final LinearLayout layoutSeller;

  /**
   * Private, so an instance only exists once bind has found all six children.
   */
  private FragmentContractPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button contractProgressNextBtn, @NonNull TextView contractQianshu,
      @NonNull TextView contractQueren, @NonNull Button contractTemplateBtn,
      @NonNull LinearLayout layoutBuyer, @NonNull LinearLayout layoutSeller) {
    this.rootView = rootView;
    this.contractProgressNextBtn = contractProgressNextBtn;
    this.contractQianshu = contractQianshu;
    this.contractQueren = contractQueren;
    this.contractTemplateBtn = contractTemplateBtn;
    this.layoutBuyer = layoutBuyer;
    this.layoutSeller = layoutSeller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; with true the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_contract_preview, parent, false);
    if (attachToParent) {
      // Attached by hand; this path needs a non-null parent, since a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPreviewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Only the first absent id in this order is reported, because the first failed check jumps
    // straight past the rest.
    missingId: {
      id = R.id.contract_progress_next_btn;
      Button contractProgressNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractProgressNextBtn == null) {
        break missingId;
      }

      id = R.id.contract_qianshu;
      TextView contractQianshu = ViewBindings.findChildViewById(rootView, id);
      if (contractQianshu == null) {
        break missingId;
      }

      id = R.id.contract_queren;
      TextView contractQueren = ViewBindings.findChildViewById(rootView, id);
      if (contractQueren == null) {
        break missingId;
      }

      id = R.id.contract_template_btn;
      Button contractTemplateBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractTemplateBtn == null) {
        break missingId;
      }

      id = R.id.layout_buyer;
      LinearLayout layoutBuyer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyer == null) {
        break missingId;
      }

      id = R.id.layout_seller;
      LinearLayout layoutSeller = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeller == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout causes ClassCastException here rather than the
      // missing-view error.
      return new FragmentContractPreviewBinding((ConstraintLayout) rootView,
          contractProgressNextBtn, contractQianshu, contractQueren, contractTemplateBtn,
          layoutBuyer, layoutSeller);
    }
    // Turns the numeric id into its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
