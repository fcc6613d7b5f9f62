/*
 * Binds the activity_myneed layout to typed view references. Either inflate overload loads the
 * layout and hands its root to bind, which looks up each required child by ID in a fixed order and
 * stops at the first one absent. On success it builds a holder whose final fields keep those
 * views, including the root, for the caller.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.app.widget.MyTabLayout;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityMyneedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final RelativeLayout rlLayout1;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final MyTabLayout tlTab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final ViewPager vpPager;

  private ActivityMyneedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlLayout1, @NonNull RelativeLayout rlSelect,
      @NonNull SimpleTitleView stvTitle, @NonNull MyTabLayout tlTab, @NonNull TextView tv1,
      @NonNull TextView tvDelect, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlLayout1 = rlLayout1;
    this.rlSelect = rlSelect;
    this.stvTitle = stvTitle;
    this.tlTab = tlTab;
    this.tv1 = tv1;
    this.tvDelect = tvDelect;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyneedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the new root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyneedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myneed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyneedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. Lookups run in field
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root view itself is the rl_layout1 layout.
      RelativeLayout rlLayout1 = (RelativeLayout) rootView;

      // The root has already been cast by this point, so a root that is not a RelativeLayout
      // throws ClassCastException before rl_select is looked up.
      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      MyTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_delect;
      TextView tvDelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDelect == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new ActivityMyneedBinding((RelativeLayout) rootView, ivImage, rlLayout1, rlSelect,
          stvTitle, tlTab, tv1, tvDelect, vpPager);
    }
    // For example, if tl_tab is absent, id still holds R.id.tl_tab, and the message names that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
