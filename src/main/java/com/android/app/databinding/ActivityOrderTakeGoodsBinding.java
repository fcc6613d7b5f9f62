/*
 * Gives typed access to the activity_order_take_goods layout: a title view, a confirm button, and
 * an included sub-layout wrapped in its own binding. inflate builds the tree and passes it to
 * bind. bind resolves each child by ID, builds the nested binding for the include, and throws an
 * exception naming the first missing ID.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderTakeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included sub-layout, built in bind from the view found under
   * R.id.include.
   */
  @NonNull
  public final IncludeConfirmCarBinding include;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView takeGoodsConfirmBtn;

  private ActivityOrderTakeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeConfirmCarBinding include, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView takeGoodsConfirmBtn) {
    this.rootView = rootView;
    this.include = include;
    this.stvTitle = stvTitle;
    this.takeGoodsConfirmBtn = takeGoodsConfirmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTakeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTakeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflates without attaching and then calls addView only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_take_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTakeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // Fetched as a plain View rather than cast, because its typed children come from
      // IncludeConfirmCarBinding.bind called on it below.
      View include = ViewBindings.findChildViewById(rootView, id);
      IncludeConfirmCarBinding binding_include;
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the title and button are looked up, so a missing
      // include is detected first.
      binding_include = IncludeConfirmCarBinding.bind(include);

      id = R.id.stv_title;
      SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.take_goods_confirm_btn;
      TextView takeGoodsConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (takeGoodsConfirmBtn == null) {
        break missingId;
      }

      return new ActivityOrderTakeGoodsBinding((ConstraintLayout) rootView, binding_include,
          stvTitle, takeGoodsConfirmBtn);
    }
    // Same error path as the other bindings: id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
