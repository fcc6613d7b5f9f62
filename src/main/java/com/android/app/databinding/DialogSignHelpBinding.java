/*
 * Binds the dialog_sign_help layout to a FrameLayout root and two text views, tvAgree and
 * tvDownloadAuthorizationFile. Instances come only from bind, called directly or via inflate, and
 * bind builds one only after finding both views.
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

public final class DialogSignHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDownloadAuthorizationFile;

  private DialogSignHelpBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvDownloadAuthorizationFile) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDownloadAuthorizationFile = tvDownloadAuthorizationFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, even with attachToParent false, lets the inflater give the root
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.dialog_sign_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_agree;
      // If a view with this ID exists under rootView but is not a TextView, this assignment raises
      // ClassCastException.
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_download_authorization_file;
      TextView tvDownloadAuthorizationFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAuthorizationFile == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout, such as a tree from another
      // layout that reuses both IDs.
      return new DialogSignHelpBinding((FrameLayout) rootView, tvAgree, tvDownloadAuthorizationFile);
    }
    // The thrown NullPointerException carries the resource name, for example one ending in
    // id/tv_agree when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
