/*
 * Binds the item_push_msg_detail layout: a LinearLayout root containing a FrameLayout, a content
 * LinearLayout, three text views and a spacer view. inflate builds the tree from the layout and
 * hands it to bind. bind resolves the six children in a fixed order and builds the binding only if
 * every one is present. Otherwise it throws, naming the first missing ID, before the root is cast.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemPushMsgDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flDetail;

  public final LinearLayout llContent;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvTitle;

  /**
   * The field is typed as a plain View, so bind accepts any view type carrying the v_top_margin
   * ID.
   */
  public final View vTopMargin;

  private ItemPushMsgDetailBinding(LinearLayout rootView,
      FrameLayout flDetail, LinearLayout llContent,
      TextView tvContent, TextView tvDate, TextView tvTitle,
      View vTopMargin) {
    this.rootView = rootView;
    this.flDetail = flDetail;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vTopMargin = vTopMargin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPushMsgDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPushMsgDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here, and a non-null parent only supplies the root's
    // layout params. When attachToParent is true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPushMsgDetailBinding bind(View rootView) {
    // The lookup below records its ID here before searching, which lets the code after the block
    // report exactly which view was absent.
    int id;
    missingId: {
      id = R.id.fl_detail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, R.id.fl_detail);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This last lookup uses the plain View type, so any view with this ID passes.
      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, R.id.v_top_margin);
      if (vTopMargin == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a missing child is
      // reported before a wrong root type would surface as a ClassCastException.
      return new ItemPushMsgDetailBinding((LinearLayout) rootView, flDetail, llContent, tvContent,
          tvDate, tvTitle, vTopMargin);
    }
    // For example, if fl_detail and ll_content exist but tv_content does not, id is
    // R.id.tv_content here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
