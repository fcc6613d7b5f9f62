/*
 * Binds the activity_my_suggest layout: bind finds a SimpleTitleView, a MyTabLayout and a
 * ViewPager under the LinearLayout root and stores them. Instances exist only after all three are
 * found; a missing one raises NullPointerException naming its id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.android.app.widget.MyTabLayout;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final MyTabLayout tlTab;

  /**
   * A plain ViewPager, unlike the NoScrollViewPager fields in the main and message-list bindings.
   */
  @NonNull
  public final ViewPager vpPager;

  private ActivityMySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull MyTabLayout tlTab, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tlTab = tlTab;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return is the layout root; attaching happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySuggestBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id is missing.
    int id;
    // Lookup order is stv_title, tl_tab, vp_pager; a layout with only stv_title present fails at
    // tl_tab, and vp_pager is never searched.
    missingId: {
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

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's declared type.
      return new ActivityMySuggestBinding((LinearLayout) rootView, stvTitle, tlTab, vpPager);
    }
    // Only reachable by break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
