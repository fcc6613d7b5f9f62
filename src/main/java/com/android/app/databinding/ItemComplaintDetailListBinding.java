/*
 * Binds the complaint detail list item, a RelativeLayout root with an ImageView and two TextViews,
 * to typed fields. Instances come from inflate, which builds the layout and delegates to bind, or
 * from bind on an existing root. bind checks the three children in order and throws on the first
 * one missing.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemComplaintDetailListBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView itemIc;

  public final TextView itemText1;

  public final TextView itemTime;

  private ItemComplaintDetailListBinding(RelativeLayout rootView,
      ImageView itemIc, TextView itemText1, TextView itemTime) {
    this.rootView = rootView;
    this.itemIc = itemIc;
    this.itemText1 = itemText1;
    this.itemTime = itemTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemComplaintDetailListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemComplaintDetailListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added by hand here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.item_complaint_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemComplaintDetailListBinding bind(View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      // Order of checks: item_ic, item_text1, item_time. The first null result stops the chain.
      id = R.id.item_ic;
      ImageView itemIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIc == null) {
        break missingId;
      }

      id = R.id.item_text1;
      TextView itemText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The root must be a RelativeLayout or this cast
      // throws.
      return new ItemComplaintDetailListBinding((RelativeLayout) rootView, itemIc, itemText1,
          itemTime);
    }
    // If item_ic and item_time were both absent, only item_ic is named, because the chain breaks
    // at the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
