/*
 * Binds the three views of the fragment_guide3 layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind, which finds each child by ID, casts it and
 * throws with the missing ID if one is absent, so a returned instance has every field set.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideGoToMainBtn;

  @NonNull
  public final ImageView guideImg1;

  @NonNull
  public final TextView guideTxt1;

  private FragmentGuide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideGoToMainBtn, @NonNull ImageView guideImg1,
      @NonNull TextView guideTxt1) {
    this.rootView = rootView;
    this.guideGoToMainBtn = guideGoToMainBtn;
    this.guideImg1 = guideImg1;
    this.guideTxt1 = guideTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // left to the next step, so with attachToParent true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_guide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide3Binding bind(@NonNull View rootView) {
    // id is set before each lookup and kept outside the labeled block, so after a break it still
    // holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.guide_go_to_main_btn;
      TextView guideGoToMainBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideGoToMainBtn == null) {
        break missingId;
      }

      id = R.id.guide_img1;
      ImageView guideImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideImg1 == null) {
        break missingId;
      }

      id = R.id.guide_txt1;
      TextView guideTxt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideTxt1 == null) {
        break missingId;
      }

      return new FragmentGuide3Binding((ConstraintLayout) rootView, guideGoToMainBtn, guideImg1,
          guideTxt1);
    }
    // For example, if guide_img1 is absent, id is R.id.guide_img1 and the message ends with its
    // name in package:id/guide_img1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
