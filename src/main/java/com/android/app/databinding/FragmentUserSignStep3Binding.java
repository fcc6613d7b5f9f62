/*
 * Binds the user-sign step-three layout. Its bind only checks and casts the root because no child
 * views are looked up; inflate creates the view and delegates to bind.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;

/**
 * 用户签约第三步的绑定类
 */
public final class FragmentUserSignStep3Binding implements ViewBinding {
  /**
   * rootView是顶层布局的引用
   */
  private final LinearLayout rootView;

  private FragmentUserSignStep3Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentUserSignStep3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserSignStep3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params and the layout root itself is
    // returned.
    View root = inflater.inflate(R.layout.fragment_user_sign_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 通过这个方法，把根布局和绑定对象做关联
   * 这个布局没有带id的子控件，所以只有一个成员变量（rootView），表示顶层布局的引用
   */
  public static FragmentUserSignStep3Binding bind(View rootView) {
    if (rootView == null) {//没有顶层布局时抛出异常
      throw new NullPointerException("rootView");
    }

    // Any non-null view gets past the check, but it must be a LinearLayout or this cast throws
    // ClassCastException.
    return new FragmentUserSignStep3Binding((LinearLayout) rootView);
  }
}
