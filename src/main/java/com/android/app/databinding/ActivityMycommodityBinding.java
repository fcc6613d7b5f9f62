/*
 * Binds the activity_mycommodity layout: bind looks up seven required children by id under a
 * RelativeLayout root and takes one more reference, rlLayout1, from the root itself. Both inflate
 * overloads end in bind, and a missing child stops binding with a NullPointerException naming that
 * id.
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
import androidx.viewpager.widget.ViewPager;

import com.android.app.widget.MyTabLayout;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMycommodityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView and getRoot(), not a separate child view.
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

  /**
   * rootView and rlLayout1 arrive as the same reference from bind.
   */
  private ActivityMycommodityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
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
  public static ActivityMycommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout root, which bind uses both as the
    // search root and as rlLayout1.
    View root = inflater.inflate(R.layout.activity_mycommodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycommodityBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id is missing.
    int id;
    // Seven id lookups in a fixed order; if iv_image is found but rl_select is not, the error
    // names rl_select and the remaining five are skipped.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from rootView with no id lookup, since findChildViewById searches only below the
      // root and would not match the root itself; this step cannot fail, so id is not updated.
      RelativeLayout rlLayout1 = (RelativeLayout) rootView;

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

      // This cast and the one for rlLayout1 both require a RelativeLayout root; with any other
      // type, ClassCastException is thrown at the first cast, before rl_select is searched.
      return new ActivityMycommodityBinding((RelativeLayout) rootView, ivImage, rlLayout1,
          rlSelect, stvTitle, tlTab, tv1, tvDelect, vpPager);
    }
    // id holds the id of the failed lookup, never the root's, since the rlLayout1 step does not
    // assign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
