/*
 * Wraps the dialog_web_bottom layout and holds typed references to its root FrameLayout, two
 * LinearLayouts and three TextViews. The one-argument inflate passes a null parent to the
 * three-argument version, which inflates the layout and calls bind. bind finds each child by id
 * beneath the root and builds the binding only when all five are present; otherwise it throws,
 * naming the first id it could not find.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWebBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOpenSys;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenSysTxt;

  @NonNull
  public final TextView tvRefreshTxt;

  /**
   * Private, so callers go through bind, which checks all five views before calling this.
   */
  private DialogWebBottomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llOpenSys,
      @NonNull LinearLayout llRefresh, @NonNull TextView tvCancel,
      @NonNull TextView tvOpenSysTxt, @NonNull TextView tvRefreshTxt) {
    this.rootView = rootView;
    this.llOpenSys = llOpenSys;
    this.llRefresh = llRefresh;
    this.tvCancel = tvCancel;
    this.tvOpenSysTxt = tvOpenSysTxt;
    this.tvRefreshTxt = tvRefreshTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflate call, so the parent only supplies layout parameters;
   * addView then attaches the root when asked. With attachToParent true, parent must be non-null,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static DialogWebBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_web_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run ll_open_sys, ll_refresh, tv_cancel, tv_open_sys_txt, then tv_refresh_txt. The
    // first null breaks out with id set to that view's id, so later ids are not searched.
    missingId: {
      id = R.id.ll_open_sys;
      LinearLayout llOpenSys = ViewBindings.findChildViewById(rootView, id);
      if (llOpenSys == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open_sys_txt;
      TextView tvOpenSysTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSysTxt == null) {
        break missingId;
      }

      id = R.id.tv_refresh_txt;
      TextView tvRefreshTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTxt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and this throws ClassCastException if the view passed in
      // is of another class.
      return new DialogWebBottomBinding((FrameLayout) rootView, llOpenSys, llRefresh, tvCancel,
          tvOpenSysTxt, tvRefreshTxt);
    }
    // Turns the numeric id into a package:type/entry name, so the exception message points at the
    // exact layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
