/*
 * Binds the user-sign step-two layout, a LinearLayout holding an ImageView and two TextViews.
 * inflate feeds the inflated view to bind, which finds the three children by id and builds the
 * instance through the private constructor.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserSignStep2Binding implements ViewBinding {
  /**
   * rootView是顶层布局的引用
   */
  private final LinearLayout rootView;
  /**
   * ivIcon表示要用到的成员变量
   */
  public final ImageView ivIcon;
  /**
   * tvHint表示要用到的成员变量
   */
  public final TextView tvHint;
  /**
   * tvReInput表示要用到的成员变量
   */
  public final TextView tvReInput;

  /**
   * 构造方法
   * @param rootView 表示第一个成员变量就是顶层布局的根布局的引用
   */
  private FragmentUserSignStep2Binding(LinearLayout rootView, ImageView ivIcon, TextView tvHint,
      TextView tvReInput) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvHint = tvHint;
    this.tvReInput = tvReInput;
  }

  @Override
  public LinearLayout getRoot() {//返回的就是顶层布局的引用
    return rootView;
  }

  public static FragmentUserSignStep2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserSignStep2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the returned view is the layout root, not parent; attaching is then done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_user_sign_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 真正去寻找成员变量的是bind方法，这个方法根据id的值在根布局中查找各个控件。
   */
  public static FragmentUserSignStep2Binding bind(View rootView) {
    // 任一控件缺失时跳出，并报告缺失控件的ID
    int id;
    // Lookups run icon, then hint, then re-input. The first missing one leaves its id in id and
    // skips the rest, so a layout lacking both tv_hint and tv_re_input reports only tv_hint.
    missingId: {
      //R.id.iv_icon 表示要去找一个成员变量的操作
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_re_input;
      TextView tvReInput = ViewBindings.findChildViewById(rootView, id);
      if (tvReInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentUserSignStep2Binding((LinearLayout) rootView, ivIcon, tvHint,
          tvReInput);
    }
    // The resource name, such as package:id/tv_hint, is used instead of the raw integer so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
