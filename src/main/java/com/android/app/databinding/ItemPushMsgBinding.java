/*
 * Binds the item_push_msg layout, whose ConstraintLayout root holds an icon and four text views:
 * title, content, time and unread. inflate creates the tree and passes it to bind. bind casts the
 * root, looks up the children one by one, and either returns the binding or throws naming the
 * first missing ID. The root is exposed both through getRoot and through the container field.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ItemPushMsgBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView ivIcon;

  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvUnread;

  /**
   * bind passes the same object as rootView and container, so both fields refer to the root
   * layout.
   */
  private ItemPushMsgBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView ivIcon,
      TextView tvContent, TextView tvTime, TextView tvTitle,
      TextView tvUnread) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPushMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPushMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and a non-null parent only supplies layout params.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_push_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPushMsgBinding bind(View rootView) {
    // Each lookup first records its ID here, so a break leaves id naming the view that was not
    // found.
    int id;
    missingId: {
      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a ConstraintLayout fails
      // with a ClassCastException rather than the missing-view exception.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, R.id.tv_unread);
      if (tvUnread == null) {
        break missingId;
      }

      // This is reached only when all five lookups return views. For example, if tv_time is
      // missing, the block breaks with id set to R.id.tv_time, and tv_title and tv_unread are
      // never searched.
      return new ItemPushMsgBinding((ConstraintLayout) rootView, container, ivIcon, tvContent,
          tvTime, tvTitle, tvUnread);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
