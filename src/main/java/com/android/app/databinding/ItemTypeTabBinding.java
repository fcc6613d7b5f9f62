/*
 * Binds the item_type_tab tree, a LinearLayout root with one TextView and two plain Views, each
 * looked up once in bind and kept as a final field. Both inflate overloads end in bind, which
 * either returns a full binding or throws naming the first missing view.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemTypeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  /**
   * The two margin Views are plain Views, yet bind requires each of them to be present.
   */
  @NonNull
  public final View vMarginLeft;

  @NonNull
  public final View vMarginRight;

  private ItemTypeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType,
      @NonNull View vMarginLeft, @NonNull View vMarginRight) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.vMarginLeft = vMarginLeft;
    this.vMarginRight = vMarginRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still supplies layout params;
    // the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // Order is tv_type, v_margin_left, v_margin_right; for example, if both margins are missing,
    // only v_margin_left is named and v_margin_right is never tried.
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_margin_left;
      View vMarginLeft = ViewBindings.findChildViewById(rootView, id);
      if (vMarginLeft == null) {
        break missingId;
      }

      id = R.id.v_margin_right;
      View vMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (vMarginRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemTypeTabBinding((LinearLayout) rootView, tvType, vMarginLeft, vMarginRight);
    }
    // Builds the message from the full resource name of the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
