/*
 * Binds the item_poi_search layout to typed fields: a LinearLayout root holding an icon, a content
 * LinearLayout and two text views. inflate builds the view tree and passes it to bind. bind looks
 * up each child by ID in a fixed order, then either builds the binding or throws, naming the first
 * ID it could not find.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemPoiSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final LinearLayout llContent;

  public final TextView tvAddress;

  public final TextView tvName;

  private ItemPoiSearchBinding(LinearLayout rootView, ImageView ivIcon,
      LinearLayout llContent, TextView tvAddress, TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPoiSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPoiSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here only leaves the attaching to the next step. A non-null parent is still
    // used for the root's layout params, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPoiSearchBinding bind(View rootView) {
    // id always holds the ID being tried, so after a break it names the missing view. For example,
    // if iv_icon and ll_content are found but tv_address is not, the block exits with id set to
    // R.id.tv_address, and tv_name is never looked up.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPoiSearchBinding((LinearLayout) rootView, ivIcon, llContent, tvAddress,
          tvName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
