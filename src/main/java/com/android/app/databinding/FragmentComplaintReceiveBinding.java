/*
 * Binds the complaint-receive fragment layout to typed fields: a SwipeRefreshLayout root holding a
 * RecyclerView, a RadioGroup with two RadioButtons, and an EmptyView. Both inflate overloads
 * create the tree and delegate to bind. bind checks each child by id and either returns a complete
 * instance or throws. The root also serves as srlRefresh, so both references point to one view.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.app.widget.EmptyView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentComplaintReceiveBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView complaintContent;

  @NonNull
  public final RadioButton complaintRb1;

  @NonNull
  public final RadioButton complaintRb2;

  @NonNull
  public final RadioGroup complaintTitleRg;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it can never be missing.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Private, so instances exist only after bind has confirmed that every view is present.
   */
  private FragmentComplaintReceiveBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView complaintContent, @NonNull RadioButton complaintRb1,
      @NonNull RadioButton complaintRb2, @NonNull RadioGroup complaintTitleRg,
      @NonNull EmptyView emptyView, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.complaintContent = complaintContent;
    this.complaintRb1 = complaintRb1;
    this.complaintRb2 = complaintRb2;
    this.complaintTitleRg = complaintTitleRg;
    this.emptyView = emptyView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_complaint_receive, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; a true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintReceiveBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Checks follow field order, and only the first absent id in that order ends up in the
    // exception.
    missingId: {
      id = R.id.complaint_content;
      RecyclerView complaintContent = ViewBindings.findChildViewById(rootView, id);
      if (complaintContent == null) {
        break missingId;
      }

      id = R.id.complaint_rb1;
      RadioButton complaintRb1 = ViewBindings.findChildViewById(rootView, id);
      if (complaintRb1 == null) {
        break missingId;
      }

      id = R.id.complaint_rb2;
      RadioButton complaintRb2 = ViewBindings.findChildViewById(rootView, id);
      if (complaintRb2 == null) {
        break missingId;
      }

      id = R.id.complaint_title_rg;
      RadioGroup complaintTitleRg = ViewBindings.findChildViewById(rootView, id);
      if (complaintTitleRg == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // A root that is not a SwipeRefreshLayout raises ClassCastException here, after all child
      // lookups have already passed.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentComplaintReceiveBinding((SwipeRefreshLayout) rootView, complaintContent,
          complaintRb1, complaintRb2, complaintTitleRg, emptyView, srlRefresh);
    }
    // Resolves the failing numeric id to its qualified resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
