/*
 * Binds the bill list item layout, whose root is a ConstraintLayout rather than a LinearLayout, to
 * ten typed children. These include top and bottom line views, a RoundedImageView icon, several
 * TextViews, a ConstraintLayout content area, and a RelativeLayout with a TextView for the sticky
 * header. inflate builds the tree and delegates to bind, and bind may also be given a root
 * inflated elsewhere. bind resolves the children in declaration order, throws on the first one
 * missing, and otherwise fills a private constructor whose fields never change afterward.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBillListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class under item_bill_bottom_line is accepted without a
   * cast.
   */
  public final View itemBillBottomLine;

  public final RoundedImageView itemBillIcon;

  public final TextView itemBillMoneyTv;

  public final ImageView itemBillRightR;

  public final TextView itemBillTime;

  public final TextView itemBillTitle;

  public final View itemBillTopLine;

  /**
   * Typed ConstraintLayout, so the view under ll_content must be a ConstraintLayout or the cast in
   * bind throws.
   */
  public final ConstraintLayout llContent;

  /**
   * A RelativeLayout container, while tvStickyHeaderView1 below is a TextView; each is found by
   * its own id and cast to the type declared here.
   */
  public final RelativeLayout tvStickyHeaderView;

  public final TextView tvStickyHeaderView1;

  /**
   * Parameters are positional, and five of them share a type with another parameter (the
   * TextViews, the two plain Views, and the ConstraintLayout). Order must stay in step with the
   * call in bind.
   */
  private ItemBillListBinding(ConstraintLayout rootView,
      View itemBillBottomLine, RoundedImageView itemBillIcon,
      TextView itemBillMoneyTv, ImageView itemBillRightR,
      TextView itemBillTime, TextView itemBillTitle, View itemBillTopLine,
      ConstraintLayout llContent, RelativeLayout tvStickyHeaderView,
      TextView tvStickyHeaderView1) {
    this.rootView = rootView;
    this.itemBillBottomLine = itemBillBottomLine;
    this.itemBillIcon = itemBillIcon;
    this.itemBillMoneyTv = itemBillMoneyTv;
    this.itemBillRightR = itemBillRightR;
    this.itemBillTime = itemBillTime;
    this.itemBillTitle = itemBillTitle;
    this.itemBillTopLine = itemBillTopLine;
    this.llContent = llContent;
    this.tvStickyHeaderView = tvStickyHeaderView;
    this.tvStickyHeaderView1 = tvStickyHeaderView1;
  }

  /**
   * Returns the ConstraintLayout root that bind received and cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBillListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBillListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below, which needs a non-null parent. The
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups in field order. The first null result ends the chain, and a wrong view class fails
   * its cast with ClassCastException instead.
   */
  public static ItemBillListBinding bind(View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.item_bill_bottom_line;
      View itemBillBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBillBottomLine == null) {
        break missingId;
      }

      id = R.id.item_bill_icon;
      // The view under item_bill_icon must be a RoundedImageView or a subclass of it for this cast
      // to pass.
      RoundedImageView itemBillIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBillIcon == null) {
        break missingId;
      }

      id = R.id.item_bill_money_tv;
      TextView itemBillMoneyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBillMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_bill_right_r;
      ImageView itemBillRightR = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBillRightR == null) {
        break missingId;
      }

      id = R.id.item_bill_time;
      TextView itemBillTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBillTime == null) {
        break missingId;
      }

      id = R.id.item_bill_title;
      TextView itemBillTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBillTitle == null) {
        break missingId;
      }

      id = R.id.item_bill_top_line;
      View itemBillTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTopLine == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_sticky_header_view;
      RelativeLayout tvStickyHeaderView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvStickyHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_sticky_header_view1;
      TextView tvStickyHeaderView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStickyHeaderView1 == null) {
        break missingId;
      }

      // Reached only with all ten children non-null. A root that is not a ConstraintLayout fails
      // this cast.
      return new ItemBillListBinding((ConstraintLayout) rootView, itemBillBottomLine, itemBillIcon,
          itemBillMoneyTv, itemBillRightR, itemBillTime, itemBillTitle, itemBillTopLine, llContent,
          tvStickyHeaderView, tvStickyHeaderView1);
    }
    // If item_bill_icon were absent, only item_bill_bottom_line has been found, and the message
    // names item_bill_icon while the eight later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
