/*
 * Binds layout dialog_city_picker: a FrameLayout root holding an ImageView, two TextViews, a
 * RecyclerView and a TabLayout. Both inflate overloads create the tree and delegate to bind. bind
 * finds the five children in turn and builds the binding only when none is missing, so callers can
 * use every field without null checks.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velledor.terminal.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCityPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cpdIvCancel;

  @NonNull
  public final RecyclerView cpdRvCity;

  @NonNull
  public final TextView cpdTvTabHint;

  @NonNull
  public final TextView cpdTvTitle;

  @NonNull
  public final TabLayout cpdTyTab;

  /**
   * Only bind calls this, after each argument has been found; the fields are never reassigned.
   */
  private DialogCityPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView cpdIvCancel,
      @NonNull RecyclerView cpdRvCity, @NonNull TextView cpdTvTabHint, @NonNull TextView cpdTvTitle,
      @NonNull TabLayout cpdTyTab) {
    this.rootView = rootView;
    this.cpdIvCancel = cpdIvCancel;
    this.cpdRvCity = cpdRvCity;
    this.cpdTvTabHint = cpdTvTabHint;
    this.cpdTvTitle = cpdTvTitle;
    this.cpdTyTab = cpdTyTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take LayoutParams from parent
    // without being added to it.
    View root = inflater.inflate(R.layout.dialog_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cpd_iv_cancel, cpd_rv_city, cpd_tv_tab_hint, cpd_tv_title and cpd_ty_tab in that order;
   * if two are absent, only the earlier one is named in the exception.
   */
  @NonNull
  public static DialogCityPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still holding its id.
    int id;
    missingId: {
      id = R.id.cpd_iv_cancel;
      ImageView cpdIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cpdIvCancel == null) {
        break missingId;
      }

      id = R.id.cpd_rv_city;
      // Assignment casts the found view to RecyclerView, so another widget class under cpd_rv_city
      // throws ClassCastException here.
      RecyclerView cpdRvCity = ViewBindings.findChildViewById(rootView, id);
      if (cpdRvCity == null) {
        break missingId;
      }

      id = R.id.cpd_tv_tab_hint;
      TextView cpdTvTabHint = ViewBindings.findChildViewById(rootView, id);
      if (cpdTvTabHint == null) {
        break missingId;
      }

      id = R.id.cpd_tv_title;
      TextView cpdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpdTvTitle == null) {
        break missingId;
      }

      id = R.id.cpd_ty_tab;
      TabLayout cpdTyTab = ViewBindings.findChildViewById(rootView, id);
      if (cpdTyTab == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws even though all five children were
      // found.
      return new DialogCityPickerBinding((FrameLayout) rootView, cpdIvCancel, cpdRvCity,
          cpdTvTabHint, cpdTvTitle, cpdTyTab);
    }
    // Names the first id that was not found, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
