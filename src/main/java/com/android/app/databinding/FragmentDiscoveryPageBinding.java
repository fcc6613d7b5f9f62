/*
 * Binds the discovery-page fragment layout to typed fields. The root is a LinearLayout, and the
 * children are a MyTabLayout, a status-bar view and a ViewPager. Both inflate overloads create the
 * tree and hand it to bind. bind checks the three ids in order and either returns a complete
 * instance or throws naming the first missing view.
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
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoveryPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTabLayout tlTab;

  /**
   * Declared as a plain View, so any view class under that id binds without a cast check.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Private; instances exist only after bind has resolved all three children.
   */
  private FragmentDiscoveryPageBinding(@NonNull LinearLayout rootView,
      @NonNull MyTabLayout tlTab, @NonNull View vStatusBar, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.tlTab = tlTab;
    this.vStatusBar = vStatusBar;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_discovery_page, parent, false);
    if (attachToParent) {
      // The attach is manual; a true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryPageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Order is tl_tab, v_status_bar, then vp_pager; the first one absent is the only one reported.
    missingId: {
      id = R.id.tl_tab;
      MyTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException.
      return new FragmentDiscoveryPageBinding((LinearLayout) rootView, tlTab, vStatusBar, vpPager);
    }
    // Resolves the id to its "package:type/name" name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
