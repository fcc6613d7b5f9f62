/*
 * Binds the activity_upgrade_sale_result layout, resolving a title view and two TextViews under a
 * LinearLayout root. Both inflate overloads inflate without attaching, add the root to the parent
 * only on request, and finish in bind.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityUpgradeSaleResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SimpleTitleView stvTitle;

  public final TextView tvCopy;

  public final TextView tvUrl;

  private ActivityUpgradeSaleResultBinding(LinearLayout rootView,
      SimpleTitleView stvTitle, TextView tvCopy, TextView tvUrl) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvCopy = tvCopy;
    this.tvUrl = tvUrl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpgradeSaleResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpgradeSaleResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining to attach lets the inflater build the root's layout params
    // for that container. The addView below then attaches it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade_sale_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpgradeSaleResultBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when stv_title, tv_copy and tv_url were all found, checked in that order; a
      // missing tv_url after two successes leaves id at tv_url.
      return new ActivityUpgradeSaleResultBinding((LinearLayout) rootView, stvTitle, tvCopy, tvUrl);
    }
    // Runs only after a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
