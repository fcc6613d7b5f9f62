/*
 * Binds the views of layout_bottom_tabs into final fields so callers reach them without their own
 * lookups. Either inflate overload inflates the layout and hands its root to bind, and bind can
 * also be called on a root that already exists. bind looks up seventeen child ids in a fixed order
 * and calls the private constructor only after all of them are found, so an instance never holds a
 * null field. A missing child ends bind with a NullPointerException naming its id. A root that is
 * not a RelativeLayout fails the cast when the binding is built.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class LayoutBottomTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTb1Img;

  @NonNull
  public final ImageView ivTb2Img;

  @NonNull
  public final ImageView ivTb3Img;

  @NonNull
  public final ImageView ivTb4Img;

  @NonNull
  public final ImageView ivTb5Img;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final LinearLayout llTb1;

  @NonNull
  public final LinearLayout llTb2;

  @NonNull
  public final LinearLayout llTb3;

  @NonNull
  public final LinearLayout llTb4;

  /**
   * Unlike llTb1 to llTb4, this container is typed FrameLayout, so the view under R.id.ll_tb5 must
   * be one or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llTb5;

  @NonNull
  public final TextView tvTb1Txt;

  @NonNull
  public final TextView tvTb2Txt;

  @NonNull
  public final TextView tvTb3Txt;

  @NonNull
  public final TextView tvTb4Txt;

  @NonNull
  public final TextView tvTb5Txt;

  /**
   * Typed as plain View, so any view class under R.id.v_dot is accepted.
   */
  @NonNull
  public final View vDot;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private LayoutBottomTabsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTb1Img,
      @NonNull ImageView ivTb2Img, @NonNull ImageView ivTb3Img, @NonNull ImageView ivTb4Img,
      @NonNull ImageView ivTb5Img, @NonNull ImageView ivUserType, @NonNull LinearLayout llTb1,
      @NonNull LinearLayout llTb2, @NonNull LinearLayout llTb3, @NonNull LinearLayout llTb4,
      @NonNull FrameLayout llTb5, @NonNull TextView tvTb1Txt, @NonNull TextView tvTb2Txt,
      @NonNull TextView tvTb3Txt, @NonNull TextView tvTb4Txt, @NonNull TextView tvTb5Txt,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.ivTb1Img = ivTb1Img;
    this.ivTb2Img = ivTb2Img;
    this.ivTb3Img = ivTb3Img;
    this.ivTb4Img = ivTb4Img;
    this.ivTb5Img = ivTb5Img;
    this.ivUserType = ivUserType;
    this.llTb1 = llTb1;
    this.llTb2 = llTb2;
    this.llTb3 = llTb3;
    this.llTb4 = llTb4;
    this.llTb5 = llTb5;
    this.tvTb1Txt = tvTb1Txt;
    this.tvTb2Txt = tvTb2Txt;
    this.tvTb3Txt = tvTb3Txt;
    this.tvTb4Txt = tvTb4Txt;
    this.tvTb5Txt = tvTb5Txt;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to the next step so
    // that it follows attachToParent.
    View root = inflater.inflate(R.layout.layout_bottom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing id at a break: if iv_tb3_img is
      // absent, the first two lookups pass, id ends as R.id.iv_tb3_img and the message names it.
      id = R.id.iv_tb1_img;
      // findChildViewById searches the subtrees below rootView, not rootView itself, and its
      // generic result is cast to ImageView on assignment.
      ImageView ivTb1Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb1Img == null) {
        break missingId;
      }

      id = R.id.iv_tb2_img;
      ImageView ivTb2Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb2Img == null) {
        break missingId;
      }

      id = R.id.iv_tb3_img;
      ImageView ivTb3Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb3Img == null) {
        break missingId;
      }

      id = R.id.iv_tb4_img;
      ImageView ivTb4Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb4Img == null) {
        break missingId;
      }

      id = R.id.iv_tb5_img;
      ImageView ivTb5Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb5Img == null) {
        break missingId;
      }

      id = R.id.iv_user_type;
      ImageView ivUserType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserType == null) {
        break missingId;
      }

      id = R.id.ll_tb1;
      LinearLayout llTb1 = ViewBindings.findChildViewById(rootView, id);
      if (llTb1 == null) {
        break missingId;
      }

      id = R.id.ll_tb2;
      LinearLayout llTb2 = ViewBindings.findChildViewById(rootView, id);
      if (llTb2 == null) {
        break missingId;
      }

      id = R.id.ll_tb3;
      LinearLayout llTb3 = ViewBindings.findChildViewById(rootView, id);
      if (llTb3 == null) {
        break missingId;
      }

      id = R.id.ll_tb4;
      LinearLayout llTb4 = ViewBindings.findChildViewById(rootView, id);
      if (llTb4 == null) {
        break missingId;
      }

      id = R.id.ll_tb5;
      FrameLayout llTb5 = ViewBindings.findChildViewById(rootView, id);
      if (llTb5 == null) {
        break missingId;
      }

      id = R.id.tv_tb1_txt;
      TextView tvTb1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb1Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb2_txt;
      TextView tvTb2Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb2Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb3_txt;
      TextView tvTb3Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb3Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb4_txt;
      TextView tvTb4Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb4Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb5_txt;
      TextView tvTb5Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb5Txt == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type surfaces only after
      // all children are found.
      return new LayoutBottomTabsBinding((RelativeLayout) rootView, ivTb1Img, ivTb2Img, ivTb3Img,
          ivTb4Img, ivTb5Img, ivUserType, llTb1, llTb2, llTb3, llTb4, llTb5, tvTb1Txt, tvTb2Txt,
          tvTb3Txt, tvTb4Txt, tvTb5Txt, vDot);
    }
    // getResourceName gives the full package:type/entry form, such as one ending in id/iv_tb3_img,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
