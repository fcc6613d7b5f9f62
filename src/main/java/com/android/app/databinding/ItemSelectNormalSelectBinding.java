/*
 * Binds the item_select_normal_select layout, rooted in a RelativeLayout, to a binding that keeps
 * that root and one TextView with the id item_select_tv. The inflate methods build the tree and
 * hand it to bind, which either returns the binding or throws a NullPointerException carrying the
 * resource name of the missing id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemSelectNormalSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSelectTv;

  private ItemSelectNormalSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSelectTv) {
    this.rootView = rootView;
    this.itemSelectTv = itemSelectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectNormalSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectNormalSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here with attachToParent false only supplies layout parameters; with true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_select_normal_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectNormalSelectBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.item_select_tv;
      TextView itemSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTv == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemSelectNormalSelectBinding((RelativeLayout) rootView, itemSelectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
