/*
 * Binds the activity_goods layout while exposing no child views: the instance holds only the
 * ConstraintLayout root returned by getRoot, and both inflate methods end in bind.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velledor.terminal.R;

public final class ActivityGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGoodsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here explicitly rather than
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the cast fails with ClassCastException if the root is not a
    // ConstraintLayout.
    return new ActivityGoodsBinding((ConstraintLayout) rootView);
  }
}
