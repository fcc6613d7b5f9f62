/*
 * Holds typed references to the item_order_detail_annex layout, which has a RelativeLayout root
 * and one RoundedImageView child. Callers either inflate the layout through inflate, which hands
 * the new view to bind, or call bind on a view they already hold. bind throws if the image view
 * cannot be found.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderDetailAnnexBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView itemOrderDetailAnnexRiv;

  private ItemOrderDetailAnnexBinding(RelativeLayout rootView,
      RoundedImageView itemOrderDetailAnnexRiv) {
    this.rootView = rootView;
    this.itemOrderDetailAnnexRiv = itemOrderDetailAnnexRiv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemOrderDetailAnnexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderDetailAnnexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so a non-null parent only supplies layout
    // params for the new root. When attachToParent is true, the next line attaches it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_annex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderDetailAnnexBinding bind(View rootView) {
    RoundedImageView itemOrderDetailAnnexRiv = ViewBindings.findChildViewById(rootView, R.id.item_order_detail_annex_riv);
    if (itemOrderDetailAnnexRiv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_order_detail_annex_riv)));
    }
    // The cast expects the layout's root to be a RelativeLayout.
    return new ItemOrderDetailAnnexBinding((RelativeLayout) rootView, itemOrderDetailAnnexRiv);
  }
}
