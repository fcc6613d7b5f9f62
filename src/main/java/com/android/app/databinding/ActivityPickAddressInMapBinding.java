/*
 * Holds typed references to the eleven child views of the activity_pick_address_in_map layout,
 * among them a map view, two RecyclerViews and a search input. inflate builds the tree and passes
 * it to bind. bind finds each child by ID in a fixed order, then either builds the binding or
 * throws, naming the first ID it could not find.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.android.app.widget.EmptyView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityPickAddressInMapBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Typed as LinearLayout because bind casts the root to that class
   * after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Only the reference is kept here; nothing in this class calls any method on the map view.
   */
  @NonNull
  public final MapView mvMap;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvContentSearch;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Called only from bind, with every argument already known to be non-null.
   */
  private ActivityPickAddressInMapBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EditText etInput, @NonNull FrameLayout flSearch,
      @NonNull LinearLayout llSearch, @NonNull MapView mvMap, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvContentSearch, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvCity, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etInput = etInput;
    this.flSearch = flSearch;
    this.llSearch = llSearch;
    this.mvMap = mvMap;
    this.rvContent = rvContent;
    this.rvContentSearch = rvContentSearch;
    this.stvTitle = stvTitle;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickAddressInMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView on it.
   */
  @NonNull
  public static ActivityPickAddressInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view, while parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_pick_address_in_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws even when the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPickAddressInMapBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it holds the first ID that was not found.
    int id;
    // Each break leaves this block and skips the return. With several views absent, only the first
    // in this order is reported; for example, et_input is named before mv_map.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mv_map;
      MapView mvMap = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_content_search;
      RecyclerView rvContentSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContentSearch == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-ID message.
      return new ActivityPickAddressInMapBinding((LinearLayout) rootView, emptyView, etInput,
          flSearch, llSearch, mvMap, rvContent, rvContentSearch, stvTitle, tvCancel, tvCity,
          tvSearchHint);
    }
    // Resolves the numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
