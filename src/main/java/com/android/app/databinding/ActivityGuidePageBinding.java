/*
 * Binds the guide page layout to typed fields. inflate builds the view tree from
 * R.layout.activity_guide_page and passes its root to bind. bind looks up the TextView and the
 * ViewPager by id, and only when both are found does it call the private constructor. Because bind
 * is the only way to get an instance, every binding holds non-null references to both views, and a
 * layout lacking either one throws instead of giving a half-filled object.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velledor.terminal.R;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideGoToMain;

  @NonNull
  public final ViewPager guideVp;

  private ActivityGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideGoToMain, @NonNull ViewPager guideVp) {
    this.rootView = rootView;
    this.guideGoToMain = guideGoToMain;
    this.guideVp = guideVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies layout params; attaching is
    // done separately below, so the value handed to bind is the inflated root itself and never
    // parent.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Lookups run in alphabetical id order and the first null jumps to the throw, so if both views
    // are missing the message names guide_go_to_main, not guide_vp.
    missingId: {
      id = R.id.guide_go_to_main;
      TextView guideGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (guideGoToMain == null) {
        break missingId;
      }

      id = R.id.guide_vp;
      ViewPager guideVp = ViewBindings.findChildViewById(rootView, id);
      if (guideVp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityGuidePageBinding((ConstraintLayout) rootView, guideGoToMain, guideVp);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message ends with, for example, id/guide_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
