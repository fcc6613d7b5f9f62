/*
 * Binds the invoice record screen, whose root is a SwipeRefreshLayout, to typed fields: an
 * empty-state image and layout, two tab buttons each with a text and a line view, the tab row, a
 * RecyclerView list and a title bar. inflate builds the hierarchy and passes its root to bind, and
 * bind can also be called directly on an existing hierarchy. bind looks up ten children by id,
 * takes the refresh layout from the root itself, then looks up the title, and only then constructs
 * the binding. Because the root also fills the srlRefresh field, getRoot() and srlRefresh return
 * the same object.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvoiceRecordBinding implements ViewBinding {
  /**
   * The same object as srlRefresh, since bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView dataEmptyImg;

  @NonNull
  public final ConstraintLayout dataEmptyLayout;

  @NonNull
  public final ConstraintLayout invoiceRecordJinxiangBtn;

  /**
   * Typed only as View, as is invoiceRecordXiaoxiangLine, so callers get no widget-specific
   * methods on either.
   */
  @NonNull
  public final View invoiceRecordJinxiangLine;

  @NonNull
  public final TextView invoiceRecordJinxiangTv;

  @NonNull
  public final RecyclerView invoiceRecordList;

  @NonNull
  public final LinearLayout invoiceRecordTabLayout;

  @NonNull
  public final ConstraintLayout invoiceRecordXiaoxiangBtn;

  @NonNull
  public final View invoiceRecordXiaoxiangLine;

  @NonNull
  public final TextView invoiceRecordXiaoxiangTv;

  /**
   * Holds the root view, not a child, so refresh handling and getRoot act on one
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Called only by bind, which passes the same view twice: once as rootView and once as
   * srlRefresh.
   */
  private ActivityInvoiceRecordBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView dataEmptyImg, @NonNull ConstraintLayout dataEmptyLayout,
      @NonNull ConstraintLayout invoiceRecordJinxiangBtn, @NonNull View invoiceRecordJinxiangLine,
      @NonNull TextView invoiceRecordJinxiangTv, @NonNull RecyclerView invoiceRecordList,
      @NonNull LinearLayout invoiceRecordTabLayout,
      @NonNull ConstraintLayout invoiceRecordXiaoxiangBtn, @NonNull View invoiceRecordXiaoxiangLine,
      @NonNull TextView invoiceRecordXiaoxiangTv, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.dataEmptyImg = dataEmptyImg;
    this.dataEmptyLayout = dataEmptyLayout;
    this.invoiceRecordJinxiangBtn = invoiceRecordJinxiangBtn;
    this.invoiceRecordJinxiangLine = invoiceRecordJinxiangLine;
    this.invoiceRecordJinxiangTv = invoiceRecordJinxiangTv;
    this.invoiceRecordList = invoiceRecordList;
    this.invoiceRecordTabLayout = invoiceRecordTabLayout;
    this.invoiceRecordXiaoxiangBtn = invoiceRecordXiaoxiangBtn;
    this.invoiceRecordXiaoxiangLine = invoiceRecordXiaoxiangLine;
    this.invoiceRecordXiaoxiangTv = invoiceRecordXiaoxiangTv;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off, so the returned view is the SwipeRefreshLayout root that bind
    // casts. When attaching is requested it happens through addView, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps to the throw with id left at the lookup that failed; the ten checks before
    // the cast run in the order written.
    missingId: {
      id = R.id.data_empty_img;
      ImageView dataEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (dataEmptyImg == null) {
        break missingId;
      }

      id = R.id.data_empty_layout;
      ConstraintLayout dataEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataEmptyLayout == null) {
        break missingId;
      }

      id = R.id.invoice_record_jinxiang_btn;
      ConstraintLayout invoiceRecordJinxiangBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordJinxiangBtn == null) {
        break missingId;
      }

      id = R.id.invoice_record_jinxiang_line;
      View invoiceRecordJinxiangLine = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordJinxiangLine == null) {
        break missingId;
      }

      id = R.id.invoice_record_jinxiang_tv;
      TextView invoiceRecordJinxiangTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordJinxiangTv == null) {
        break missingId;
      }

      id = R.id.invoice_record_list;
      RecyclerView invoiceRecordList = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordList == null) {
        break missingId;
      }

      id = R.id.invoice_record_tab_layout;
      LinearLayout invoiceRecordTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordTabLayout == null) {
        break missingId;
      }

      id = R.id.invoice_record_xiaoxiang_btn;
      ConstraintLayout invoiceRecordXiaoxiangBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordXiaoxiangBtn == null) {
        break missingId;
      }

      id = R.id.invoice_record_xiaoxiang_line;
      View invoiceRecordXiaoxiangLine = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordXiaoxiangLine == null) {
        break missingId;
      }

      id = R.id.invoice_record_xiaoxiang_tv;
      TextView invoiceRecordXiaoxiangTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecordXiaoxiangTv == null) {
        break missingId;
      }

      // The refresh layout is the root itself rather than a descendant, so it is cast instead of
      // looked up, because findChildViewById only searches below rootView and would not return it.
      // If the root is some other type, this throws ClassCastException before the title lookup
      // runs.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      // Looked up after the cast, so a missing title is reported only once the root type has
      // already been accepted.
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and srlRefresh is that same reference, so both constructor
      // slots hold one view.
      return new ActivityInvoiceRecordBinding((SwipeRefreshLayout) rootView, dataEmptyImg,
          dataEmptyLayout, invoiceRecordJinxiangBtn, invoiceRecordJinxiangLine,
          invoiceRecordJinxiangTv, invoiceRecordList, invoiceRecordTabLayout,
          invoiceRecordXiaoxiangBtn, invoiceRecordXiaoxiangLine, invoiceRecordXiaoxiangTv,
          srlRefresh, stvTitle);
    }
    // Resolves the failed id to its resource name for the exception message, such as one ending in
    // id/stv_title when only the title was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
