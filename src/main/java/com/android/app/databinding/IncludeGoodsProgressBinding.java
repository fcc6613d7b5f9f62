/*
 * Binds the goods-progress include layout by holding only its LinearLayout root. bind does no
 * child lookups, so it fails only for a null view or one that is not a LinearLayout.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;

/** 货物进度布局的绑定类 */
public final class IncludeGoodsProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  private IncludeGoodsProgressBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeGoodsProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeGoodsProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the layout root, not parent, is handed to bind.
    View root = inflater.inflate(R.layout.include_goods_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeGoodsProgressBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is some other view type.
    return new IncludeGoodsProgressBinding((LinearLayout) rootView);
  }
}
