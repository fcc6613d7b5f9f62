/*
 * Binds the image detail layout, whose single required child is a PhotoView with id image_detail.
 * inflate builds the tree from R.layout.activity_image_detail and hands its root to bind, which
 * looks up the PhotoView and only then calls the private constructor. Each instance therefore
 * holds the ConstraintLayout root and a non-null PhotoView.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.photoview.PhotoView;
import com.velledor.terminal.R;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final so callers use the PhotoView directly; bind guarantees it is never null.
   */
  @NonNull
  public final PhotoView imageDetail;

  private ActivityImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageDetail) {
    this.rootView = rootView;
    this.imageDetail = imageDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // With one lookup the block can break only once, so the error can only ever name image_detail.
    missingId: {
      id = R.id.image_detail;
      PhotoView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityImageDetailBinding((ConstraintLayout) rootView, imageDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
