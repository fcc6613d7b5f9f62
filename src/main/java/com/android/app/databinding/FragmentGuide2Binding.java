/*
 * Binds the second guide fragment layout with the same three child ids and types as
 * FragmentGuide1Binding, but inflates fragment_guide2. The root is a ConstraintLayout. Both
 * inflate overloads create the tree and call bind, which returns a complete instance or throws
 * naming the first missing view.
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

public final class FragmentGuide2Binding implements ViewBinding {
  /**
   * Returned by getRoot; obtained in bind by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideImg1;

  @NonNull
  public final ImageView guideImg2;

  @NonNull
  public final TextView guideTxt1;

  /**
   * Private; only bind creates instances, and only after all three children are found.
   */
  private FragmentGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView guideImg1,
      @NonNull ImageView guideImg2, @NonNull TextView guideTxt1) {
    this.rootView = rootView;
    this.guideImg1 = guideImg1;
    this.guideImg2 = guideImg2;
    this.guideTxt1 = guideTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.fragment_guide2, parent, false);
    if (attachToParent) {
      // Manual attach; a true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    // The lookup order is guide_img1, guide_img2, then guide_txt1, and the first absent id stops
    // the search.
    missingId: {
      id = R.id.guide_img1;
      ImageView guideImg1 = ViewBindings.findChildViewById(rootView, id);
      if (guideImg1 == null) {
        break missingId;
      }

      id = R.id.guide_img2;
      ImageView guideImg2 = ViewBindings.findChildViewById(rootView, id);
      if (guideImg2 == null) {
        break missingId;
      }

      id = R.id.guide_txt1;
      TextView guideTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (guideTxt1 == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout fails at this cast with ClassCastException.
      return new FragmentGuide2Binding((ConstraintLayout) rootView, guideImg1, guideImg2,
          guideTxt1);
    }
    // The exception carries the qualified resource name of the missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
