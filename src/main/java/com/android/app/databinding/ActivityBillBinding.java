/*
 * Wraps the bill screen layout. inflate builds the tree from R.layout.activity_bill and passes its
 * root to bind, which finds each of the seventeen required views by ID, in field order. bind
 * constructs the binding only when all are present; otherwise it throws NullPointerException
 * naming the first missing ID. Callers then read the views from the public final fields and the
 * root from getRoot.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.EmptyView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * Instances are immutable holders of view references; nothing here registers listeners or changes
 * view state.
 */
public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billBodyName;

  @NonNull
  public final LinearLayout billIncomeLl;

  @NonNull
  public final TextView billIncomeTotalTv;

  @NonNull
  public final LinearLayout billPayLl;

  @NonNull
  public final TextView billPayTotalTv;

  @NonNull
  public final ConstraintLayout billSelectCl;

  @NonNull
  public final LinearLayout billSelectTimeBtn;

  @NonNull
  public final TextView billSelectTimeTv;

  @NonNull
  public final LinearLayout billSelectTypeBtn;

  @NonNull
  public final TextView billSelectTypeTv;

  @NonNull
  public final ConstraintLayout billTitleCl;

  /**
   * Declared with the fully qualified type, which names the same class as the imported EmptyView
   * that bind assigns into.
   */
  @NonNull
  public final com.android.app.widget.EmptyView emptyView;

  /**
   * rvContent and sflRefresh are looked up independently by ID, so each is reachable whatever its
   * nesting under the root.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout sflRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Despite the tv prefix, tvStickyHeaderView is typed RelativeLayout, while tvStickyHeaderView1
   * is a TextView. bind assigns each lookup into these types, so the layout must use compatible
   * classes for those IDs.
   */
  @NonNull
  public final RelativeLayout tvStickyHeaderView;

  @NonNull
  public final TextView tvStickyHeaderView1;

  /**
   * Only bind calls this, passing views in the same order as the fields.
   */
  private ActivityBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView billBodyName,
      @NonNull LinearLayout billIncomeLl, @NonNull TextView billIncomeTotalTv,
      @NonNull LinearLayout billPayLl, @NonNull TextView billPayTotalTv,
      @NonNull ConstraintLayout billSelectCl, @NonNull LinearLayout billSelectTimeBtn,
      @NonNull TextView billSelectTimeTv, @NonNull LinearLayout billSelectTypeBtn,
      @NonNull TextView billSelectTypeTv, @NonNull ConstraintLayout billTitleCl,
      @NonNull com.android.app.widget.EmptyView emptyView, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout sflRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull RelativeLayout tvStickyHeaderView, @NonNull TextView tvStickyHeaderView1) {
    this.rootView = rootView;
    this.billBodyName = billBodyName;
    this.billIncomeLl = billIncomeLl;
    this.billIncomeTotalTv = billIncomeTotalTv;
    this.billPayLl = billPayLl;
    this.billPayTotalTv = billPayTotalTv;
    this.billSelectCl = billSelectCl;
    this.billSelectTimeBtn = billSelectTimeBtn;
    this.billSelectTimeTv = billSelectTimeTv;
    this.billSelectTypeBtn = billSelectTypeBtn;
    this.billSelectTypeTv = billSelectTypeTv;
    this.billTitleCl = billTitleCl;
    this.emptyView = emptyView;
    this.rvContent = rvContent;
    this.sflRefresh = sflRefresh;
    this.stvTitle = stvTitle;
    this.tvStickyHeaderView = tvStickyHeaderView;
    this.tvStickyHeaderView1 = tvStickyHeaderView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so only the layout itself is inflated and
    // returned bound.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // The parent, when given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all seventeen IDs below it; a tree from another
   * layout fails at the first absent ID.
   */
  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the exception code, with id set to the failing lookup.
    missingId: {
      id = R.id.bill_body_name;
      TextView billBodyName = ViewBindings.findChildViewById(rootView, id);
      if (billBodyName == null) {
        break missingId;
      }

      id = R.id.bill_income_ll;
      LinearLayout billIncomeLl = ViewBindings.findChildViewById(rootView, id);
      if (billIncomeLl == null) {
        break missingId;
      }

      id = R.id.bill_income_total_tv;
      TextView billIncomeTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (billIncomeTotalTv == null) {
        break missingId;
      }

      id = R.id.bill_pay_ll;
      LinearLayout billPayLl = ViewBindings.findChildViewById(rootView, id);
      if (billPayLl == null) {
        break missingId;
      }

      id = R.id.bill_pay_total_tv;
      TextView billPayTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (billPayTotalTv == null) {
        break missingId;
      }

      id = R.id.bill_select_cl;
      ConstraintLayout billSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (billSelectCl == null) {
        break missingId;
      }

      id = R.id.bill_select_time_btn;
      LinearLayout billSelectTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (billSelectTimeBtn == null) {
        break missingId;
      }

      id = R.id.bill_select_time_tv;
      TextView billSelectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (billSelectTimeTv == null) {
        break missingId;
      }

      id = R.id.bill_select_type_btn;
      LinearLayout billSelectTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (billSelectTypeBtn == null) {
        break missingId;
      }

      id = R.id.bill_select_type_tv;
      TextView billSelectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (billSelectTypeTv == null) {
        break missingId;
      }

      id = R.id.bill_title_cl;
      ConstraintLayout billTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (billTitleCl == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sfl_refresh;
      SwipeRefreshLayout sflRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sflRefresh == null) {
        break missingId;
      }

      // R.id.stv_title is shared with the bank sign layout. Lookups are scoped to rootView, so the
      // title view found is the one in this tree.
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sticky_header_view;
      RelativeLayout tvStickyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_sticky_header_view1;
      TextView tvStickyHeaderView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyHeaderView1 == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ActivityBillBinding((ConstraintLayout) rootView, billBodyName, billIncomeLl,
          billIncomeTotalTv, billPayLl, billPayTotalTv, billSelectCl, billSelectTimeBtn,
          billSelectTimeTv, billSelectTypeBtn, billSelectTypeTv, billTitleCl, emptyView, rvContent,
          sflRefresh, stvTitle, tvStickyHeaderView, tvStickyHeaderView1);
    }
    // Converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves no binding behind, so callers never see a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
