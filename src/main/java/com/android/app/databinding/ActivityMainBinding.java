/*
 * Binds the main screen layout: inflate builds the activity_main resource and bind finds three
 * required children, a BottomTabView, an ImageView and a NoScrollViewPager, under its
 * ConstraintLayout root. Instances come only from bind, after all three lookups succeed.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.app.widget.BottomTabView;
import com.android.basecore.widget.NoScrollViewPager;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabView btvTab;

  @NonNull
  public final ImageView ivPublishMain;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomTabView btvTab,
      @NonNull ImageView ivPublishMain, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.btvTab = btvTab;
    this.ivPublishMain = ivPublishMain;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching to parent, when asked, follows as a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id is missing.
    int id;
    // Checked in the order btv_tab, iv_publish_main, vp_content; if btv_tab is present and
    // iv_publish_main is not, the exception names iv_publish_main and vp_content is never looked
    // up.
    missingId: {
      id = R.id.btv_tab;
      BottomTabView btvTab = ViewBindings.findChildViewById(rootView, id);
      if (btvTab == null) {
        break missingId;
      }

      id = R.id.iv_publish_main;
      ImageView ivPublishMain = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishMain == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, matching getRoot's declared
      // type.
      return new ActivityMainBinding((ConstraintLayout) rootView, btvTab, ivPublishMain, vpContent);
    }
    // Reached only through a break, when id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
