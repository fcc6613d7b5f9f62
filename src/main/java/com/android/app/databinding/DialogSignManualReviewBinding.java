/*
 * Binds the dialog_sign_manual_review layout, whose only required child is the tvAgree text view
 * under a FrameLayout root. bind either returns a binding holding both or throws, naming tv_agree.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class DialogSignManualReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAgree;

  private DialogSignManualReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignManualReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignManualReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_manual_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, whatever the value of attachToParent.
    return bind(root);
  }

  @NonNull
  public static DialogSignManualReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is set only on the failure path. Java still treats it as
      // definitely assigned before the throw, because the break is the only way out of the block.
      TextView tvAgree = ViewBindings.findChildViewById(rootView, R.id.tv_agree);
      if (tvAgree == null) {
        id = R.id.tv_agree;
        break missingId;
      }

      // Only reached with tvAgree non-null, so both fields are set.
      return new DialogSignManualReviewBinding((FrameLayout) rootView, tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
