/*
 * Binds the complaint-initiate fragment layout to typed fields. The root is a SwipeRefreshLayout,
 * and the children are a RecyclerView, a RadioGroup with four RadioButtons, and an EmptyView. Both
 * inflate overloads build the view tree and hand it to bind. bind finds each child by id and
 * either returns a fully filled instance or throws, so no half-bound object ever exists. The root
 * also serves as srlRefresh, so getRoot and srlRefresh return the same object.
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

public final class FragmentComplaintInitiateBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView complaintContent;

  @NonNull
  public final RadioButton complaintRb1;

  @NonNull
  public final RadioButton complaintRb2;

  @NonNull
  public final RadioButton complaintRb3;

  @NonNull
  public final RadioButton complaintRb4;

  @NonNull
  public final RadioGroup complaintTitleRg;

  @NonNull
  public final EmptyView emptyView;

  /**
   * This field is not looked up by id; bind casts the root view itself into it.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument exists.
   */
  private FragmentComplaintInitiateBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView complaintContent, @NonNull RadioButton complaintRb1,
      @NonNull RadioButton complaintRb2, @NonNull RadioButton complaintRb3,
      @NonNull RadioButton complaintRb4, @NonNull RadioGroup complaintTitleRg,
      @NonNull EmptyView emptyView, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.complaintContent = complaintContent;
    this.complaintRb1 = complaintRb1;
    this.complaintRb2 = complaintRb2;
    this.complaintRb3 = complaintRb3;
    this.complaintRb4 = complaintRb4;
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
  public static FragmentComplaintInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root; with true it
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_complaint_initiate, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintInitiateBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    // Lookups run in field order, so when several views are absent only the first one in this
    // order is reported.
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

      id = R.id.complaint_rb3;
      RadioButton complaintRb3 = ViewBindings.findChildViewById(rootView, id);
      if (complaintRb3 == null) {
        break missingId;
      }

      id = R.id.complaint_rb4;
      RadioButton complaintRb4 = ViewBindings.findChildViewById(rootView, id);
      if (complaintRb4 == null) {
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

      // The root must really be a SwipeRefreshLayout. Any other root type fails at this cast with
      // ClassCastException, not with the missing-view exception.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentComplaintInitiateBinding((SwipeRefreshLayout) rootView, complaintContent,
          complaintRb1, complaintRb2, complaintRb3, complaintRb4, complaintTitleRg, emptyView,
          srlRefresh);
    }
    // getResourceName turns the numeric id into its qualified "package:type/name" form, so a
    // missing empty_view is named in the message instead of shown as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
