/*
 * Binds the goods-info include layout, whose root is a NestedScrollView holding an address
 * TextView and a colour TextView. inflate delegates to bind, which finds both by id before
 * building the instance.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 引入的布局文件的绑定类
 */
public final class IncludeGoodsInfoBinding implements ViewBinding {
  /**
   * 引入布局的根布局引用
   */
  private final NestedScrollView rootView;

  /**
   * 货物地址
   */
  public final TextView contractGoodsAddress;

  /**
   * 货物颜色
   */
  public final TextView contractGoodsColor;
  
  /**
   * Called only from bind, after both text views were found to be non-null.
   */
  private IncludeGoodsInfoBinding(NestedScrollView rootView,
      TextView contractGoodsAddress, TextView contractGoodsColor) {
    this.rootView = rootView;
    this.contractGoodsAddress = contractGoodsAddress;
    this.contractGoodsColor = contractGoodsColor;
  }

  @Override
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root; both text views were found under it.
    return rootView;
  }

  public static IncludeGoodsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeGoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false in this call so the layout root comes back to bind; attaching follows
    // only on request.
    View root = inflater.inflate(R.layout.include_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 引入布局中寻找各个成员变量的地方
   */
  public static IncludeGoodsInfoBinding bind(View rootView) {
    // 任一控件缺失时跳出，并报告缺失控件的ID
    int id;
    // Address is looked up before colour, so if both are missing the exception names
    // contract_goods_address.
    missingId: {
      id = R.id.contract_goods_address;
      TextView contractGoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (contractGoodsAddress == null) {
        break missingId;
      }

      id = R.id.contract_goods_color;
      TextView contractGoodsColor = ViewBindings.findChildViewById(rootView, id);
      if (contractGoodsColor == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new IncludeGoodsInfoBinding((NestedScrollView) rootView, contractGoodsAddress,
          contractGoodsColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
