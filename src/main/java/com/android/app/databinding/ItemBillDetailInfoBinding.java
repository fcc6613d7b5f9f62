/*
 * Binds a bill detail info row, a LinearLayout root holding a content TextView and a title
 * TextView, to typed fields. inflate creates the views and passes the root to bind, which looks up
 * the content view before the title and throws, naming the id, if either is missing.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBillDetailInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvBillInfoContent;

  public final TextView tvBillInfoTitle;

  /**
   * Private, so instances come only from bind, and both text fields are then non-null.
   */
  private ItemBillDetailInfoBinding(LinearLayout rootView,
      TextView tvBillInfoContent, TextView tvBillInfoTitle) {
    this.rootView = rootView;
    this.tvBillInfoContent = tvBillInfoContent;
    this.tvBillInfoTitle = tvBillInfoTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBillDetailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBillDetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added to parent below only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBillDetailInfoBinding bind(View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      // Content is searched before title, so if both are absent the error names
      // tv_bill_info_content.
      id = R.id.tv_bill_info_content;
      TextView tvBillInfoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_bill_info_title;
      TextView tvBillInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillInfoTitle == null) {
        break missingId;
      }

      // Both children were found; a root of any type other than LinearLayout makes this cast
      // throw.
      return new ItemBillDetailInfoBinding((LinearLayout) rootView, tvBillInfoContent,
          tvBillInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
