/*
 * Binds the two ImageViews of layout_id_card_image_form into final fields. inflate passes the new
 * root to bind, which looks up id_card_delete_view, then id_card_upload_view. It builds the
 * binding only when both exist, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class LayoutIdCardImageFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCardDeleteView;

  @NonNull
  public final ImageView idCardUploadView;

  /**
   * Private, so instances come only from bind with both views checked.
   */
  private LayoutIdCardImageFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idCardDeleteView, @NonNull ImageView idCardUploadView) {
    this.rootView = rootView;
    this.idCardDeleteView = idCardDeleteView;
    this.idCardUploadView = idCardUploadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdCardImageFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the XML root are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdCardImageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_id_card_image_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdCardImageFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If id_card_delete_view is absent, the break comes here and the upload view is never looked
      // up, so the message names only the delete view.
      id = R.id.id_card_delete_view;
      ImageView idCardDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (idCardDeleteView == null) {
        break missingId;
      }

      id = R.id.id_card_upload_view;
      ImageView idCardUploadView = ViewBindings.findChildViewById(rootView, id);
      if (idCardUploadView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new LayoutIdCardImageFormBinding((LinearLayout) rootView, idCardDeleteView,
          idCardUploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
