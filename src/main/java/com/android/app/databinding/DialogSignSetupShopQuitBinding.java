/*
 * Provides typed access to the dialog_sign_setup_shop_quit layout: a FrameLayout root and the
 * tvCancel and tvQuit text views. inflate creates the view tree and passes it to bind, which
 * verifies both children before constructing the binding.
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

public final class DialogSignSetupShopQuitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuit;

  private DialogSignSetupShopQuitBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSetupShopQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent, leaving the returned root detached from
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSetupShopQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_setup_shop_quit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSetupShopQuitBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return, so the code after the block runs only when a lookup came back
    // null.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      return new DialogSignSetupShopQuitBinding((FrameLayout) rootView, tvCancel, tvQuit);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
