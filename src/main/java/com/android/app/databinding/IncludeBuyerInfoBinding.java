/*
 * Binds the buyer-info include layout by keeping only its LinearLayout root. No children are
 * looked up, so bind succeeds for any non-null LinearLayout.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;

public final class IncludeBuyerInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  private IncludeBuyerInfoBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeBuyerInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeBuyerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the root itself comes back; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.include_buyer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeBuyerInfoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new IncludeBuyerInfoBinding((LinearLayout) rootView);
  }
}
