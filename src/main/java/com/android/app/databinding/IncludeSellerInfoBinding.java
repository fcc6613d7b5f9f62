/*
 * Binds the seller-info include layout, keeping only its LinearLayout root. inflate creates the
 * view, adds it to parent if asked, and bind wraps it with no child lookups.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;

public final class IncludeSellerInfoBinding implements ViewBinding {
  /**
   * 根布局的引用
   */
  private final LinearLayout rootView;

  private IncludeSellerInfoBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeSellerInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeSellerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view the layout root; asking to attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.include_seller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeSellerInfoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the check above, but only a LinearLayout gets through this cast.
    return new IncludeSellerInfoBinding((LinearLayout) rootView);
  }
}
