/*
 * Binds the home select page layout, a ConstraintLayout root with thirty-one required children, to
 * typed fields. The children include several LinearLayout sections that each carry their own
 * RecyclerView, address and colour rows with titles and arrows, a NestedScrollView, a
 * SeekBarPressure, confirm and reset text views and a SimpleTitleView. inflate builds the tree
 * from R.layout.activity_home_select_page and passes the root to bind. bind resolves every id and
 * constructs the binding only when all are present. Every instance therefore holds non-null
 * references into one view tree, reached through the public fields and getRoot.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.SeekBarPressure;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityHomeSelectPageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two TextViews whose ids start with home_select sort before every select_ id, so they are
   * the first lookups bind performs.
   */
  @NonNull
  public final TextView homeSelectAddressTv;

  @NonNull
  public final TextView homeSelectColorTv;

  /**
   * The address and colour rows each bind four views: a ConstraintLayout, a title, a text view and
   * an AppCompatImageView arrow.
   */
  @NonNull
  public final AppCompatImageView selectAddressArrow;

  @NonNull
  public final ConstraintLayout selectAddressLayout;

  @NonNull
  public final TextView selectAddressTitle;

  /**
   * Each of the egg number, inner pack, level, out pack, ship time, special and yard sections
   * exposes both a LinearLayout and a RecyclerView, so code can act on the container and on the
   * list separately.
   */
  @NonNull
  public final LinearLayout selectButtonLayout;

  @NonNull
  public final AppCompatImageView selectColorArrow;

  @NonNull
  public final ConstraintLayout selectColorLayout;

  @NonNull
  public final TextView selectColorTitle;

  @NonNull
  public final TextView selectConfirmBtn;

  @NonNull
  public final LinearLayout selectEggNumLayout;

  @NonNull
  public final RecyclerView selectEggNumRv;

  @NonNull
  public final LinearLayout selectInnerPackLayout;

  @NonNull
  public final RecyclerView selectInnerPackRv;

  @NonNull
  public final LinearLayout selectLevelLayout;

  @NonNull
  public final RecyclerView selectLevelRv;

  @NonNull
  public final LinearLayout selectOutPackLayout;

  @NonNull
  public final RecyclerView selectOutPackRv;

  @NonNull
  public final TextView selectResetBtn;

  /**
   * The scroll container is bound like any other child, so it must sit below the root and cannot
   * be the root itself.
   */
  @NonNull
  public final NestedScrollView selectScrollLayout;

  /**
   * bind accepts only a SeekBarPressure for select_seekbar; a plain SeekBar with that id would
   * fail the inferred cast.
   */
  @NonNull
  public final SeekBarPressure selectSeekbar;

  @NonNull
  public final LinearLayout selectShipTimeLayout;

  @NonNull
  public final RecyclerView selectShipTimeRv;

  @NonNull
  public final LinearLayout selectSpecialLayout;

  @NonNull
  public final RecyclerView selectSpecialRv;

  /**
   * The weight section binds a title, a content TextView and their LinearLayout, rather than a
   * RecyclerView like the other sections.
   */
  @NonNull
  public final TextView selectWeightContent;

  @NonNull
  public final LinearLayout selectWeightLayout;

  @NonNull
  public final TextView selectWeightTitle;

  @NonNull
  public final LinearLayout selectYardLayout;

  @NonNull
  public final RecyclerView selectYardRv;

  /**
   * The same stv_title id appears in other layouts; here it is resolved only within this page's
   * tree.
   */
  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Only bind calls this, passing thirty-one views after the root in alphabetical id order. Many
   * neighbouring parameters share a type, so a reordered argument would compile yet bind the wrong
   * view.
   */
  private ActivityHomeSelectPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeSelectAddressTv, @NonNull TextView homeSelectColorTv,
      @NonNull AppCompatImageView selectAddressArrow,
      @NonNull ConstraintLayout selectAddressLayout, @NonNull TextView selectAddressTitle,
      @NonNull LinearLayout selectButtonLayout, @NonNull AppCompatImageView selectColorArrow,
      @NonNull ConstraintLayout selectColorLayout, @NonNull TextView selectColorTitle,
      @NonNull TextView selectConfirmBtn, @NonNull LinearLayout selectEggNumLayout,
      @NonNull RecyclerView selectEggNumRv, @NonNull LinearLayout selectInnerPackLayout,
      @NonNull RecyclerView selectInnerPackRv, @NonNull LinearLayout selectLevelLayout,
      @NonNull RecyclerView selectLevelRv, @NonNull LinearLayout selectOutPackLayout,
      @NonNull RecyclerView selectOutPackRv, @NonNull TextView selectResetBtn,
      @NonNull NestedScrollView selectScrollLayout, @NonNull SeekBarPressure selectSeekbar,
      @NonNull LinearLayout selectShipTimeLayout, @NonNull RecyclerView selectShipTimeRv,
      @NonNull LinearLayout selectSpecialLayout, @NonNull RecyclerView selectSpecialRv,
      @NonNull TextView selectWeightContent, @NonNull LinearLayout selectWeightLayout,
      @NonNull TextView selectWeightTitle, @NonNull LinearLayout selectYardLayout,
      @NonNull RecyclerView selectYardRv, @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.homeSelectAddressTv = homeSelectAddressTv;
    this.homeSelectColorTv = homeSelectColorTv;
    this.selectAddressArrow = selectAddressArrow;
    this.selectAddressLayout = selectAddressLayout;
    this.selectAddressTitle = selectAddressTitle;
    this.selectButtonLayout = selectButtonLayout;
    this.selectColorArrow = selectColorArrow;
    this.selectColorLayout = selectColorLayout;
    this.selectColorTitle = selectColorTitle;
    this.selectConfirmBtn = selectConfirmBtn;
    this.selectEggNumLayout = selectEggNumLayout;
    this.selectEggNumRv = selectEggNumRv;
    this.selectInnerPackLayout = selectInnerPackLayout;
    this.selectInnerPackRv = selectInnerPackRv;
    this.selectLevelLayout = selectLevelLayout;
    this.selectLevelRv = selectLevelRv;
    this.selectOutPackLayout = selectOutPackLayout;
    this.selectOutPackRv = selectOutPackRv;
    this.selectResetBtn = selectResetBtn;
    this.selectScrollLayout = selectScrollLayout;
    this.selectSeekbar = selectSeekbar;
    this.selectShipTimeLayout = selectShipTimeLayout;
    this.selectShipTimeRv = selectShipTimeRv;
    this.selectSpecialLayout = selectSpecialLayout;
    this.selectSpecialRv = selectSpecialRv;
    this.selectWeightContent = selectWeightContent;
    this.selectWeightLayout = selectWeightLayout;
    this.selectWeightTitle = selectWeightTitle;
    this.selectYardLayout = selectYardLayout;
    this.selectYardRv = selectYardRv;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not parent, is what reaches bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_home_select_page, parent, false);
    // parent is dereferenced here, so passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSelectPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Lookups run alphabetically by id, and the first one that returns null leaves the block. For
    // example, if only select_level_rv is absent, the fifteen lookups before it succeed and the
    // error names select_level_rv.
    missingId: {
      id = R.id.home_select_address_tv;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null when the id is not present.
      TextView homeSelectAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectAddressTv == null) {
        break missingId;
      }

      id = R.id.home_select_color_tv;
      TextView homeSelectColorTv = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectColorTv == null) {
        break missingId;
      }

      id = R.id.select_address_arrow;
      AppCompatImageView selectAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressArrow == null) {
        break missingId;
      }

      // The address row container is looked up from rootView like the views inside it, so nesting
      // inside other containers does not change how any of them is found.
      id = R.id.select_address_layout;
      ConstraintLayout selectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayout == null) {
        break missingId;
      }

      id = R.id.select_address_title;
      TextView selectAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressTitle == null) {
        break missingId;
      }

      id = R.id.select_button_layout;
      LinearLayout selectButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonLayout == null) {
        break missingId;
      }

      id = R.id.select_color_arrow;
      AppCompatImageView selectColorArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectColorArrow == null) {
        break missingId;
      }

      id = R.id.select_color_layout;
      ConstraintLayout selectColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectColorLayout == null) {
        break missingId;
      }

      id = R.id.select_color_title;
      TextView selectColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectColorTitle == null) {
        break missingId;
      }

      id = R.id.select_confirm_btn;
      TextView selectConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectConfirmBtn == null) {
        break missingId;
      }

      id = R.id.select_egg_num_layout;
      LinearLayout selectEggNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectEggNumLayout == null) {
        break missingId;
      }

      id = R.id.select_egg_num_rv;
      // Each RecyclerView is checked right after its section container because of the id sort
      // order (layout before rv), not because of any dependency between them.
      RecyclerView selectEggNumRv = ViewBindings.findChildViewById(rootView, id);
      if (selectEggNumRv == null) {
        break missingId;
      }

      id = R.id.select_inner_pack_layout;
      LinearLayout selectInnerPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectInnerPackLayout == null) {
        break missingId;
      }

      id = R.id.select_inner_pack_rv;
      RecyclerView selectInnerPackRv = ViewBindings.findChildViewById(rootView, id);
      if (selectInnerPackRv == null) {
        break missingId;
      }

      id = R.id.select_level_layout;
      LinearLayout selectLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLevelLayout == null) {
        break missingId;
      }

      id = R.id.select_level_rv;
      RecyclerView selectLevelRv = ViewBindings.findChildViewById(rootView, id);
      if (selectLevelRv == null) {
        break missingId;
      }

      id = R.id.select_out_pack_layout;
      LinearLayout selectOutPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectOutPackLayout == null) {
        break missingId;
      }

      id = R.id.select_out_pack_rv;
      RecyclerView selectOutPackRv = ViewBindings.findChildViewById(rootView, id);
      if (selectOutPackRv == null) {
        break missingId;
      }

      id = R.id.select_reset_btn;
      TextView selectResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectResetBtn == null) {
        break missingId;
      }

      id = R.id.select_scroll_layout;
      NestedScrollView selectScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectScrollLayout == null) {
        break missingId;
      }

      id = R.id.select_seekbar;
      // The result type is inferred from the assignment, so a view found under this id but of
      // another class fails with ClassCastException instead of reaching the missing-view error.
      SeekBarPressure selectSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (selectSeekbar == null) {
        break missingId;
      }

      id = R.id.select_ship_time_layout;
      LinearLayout selectShipTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectShipTimeLayout == null) {
        break missingId;
      }

      id = R.id.select_ship_time_rv;
      RecyclerView selectShipTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (selectShipTimeRv == null) {
        break missingId;
      }

      id = R.id.select_special_layout;
      LinearLayout selectSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSpecialLayout == null) {
        break missingId;
      }

      id = R.id.select_special_rv;
      RecyclerView selectSpecialRv = ViewBindings.findChildViewById(rootView, id);
      if (selectSpecialRv == null) {
        break missingId;
      }

      id = R.id.select_weight_content;
      TextView selectWeightContent = ViewBindings.findChildViewById(rootView, id);
      if (selectWeightContent == null) {
        break missingId;
      }

      id = R.id.select_weight_layout;
      LinearLayout selectWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectWeightLayout == null) {
        break missingId;
      }

      id = R.id.select_weight_title;
      TextView selectWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectWeightTitle == null) {
        break missingId;
      }

      id = R.id.select_yard_layout;
      LinearLayout selectYardLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectYardLayout == null) {
        break missingId;
      }

      // select_yard_rv is the last select_ id, and stv_title after it is the final lookup.
      id = R.id.select_yard_rv;
      RecyclerView selectYardRv = ViewBindings.findChildViewById(rootView, id);
      if (selectYardRv == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityHomeSelectPageBinding((ConstraintLayout) rootView, homeSelectAddressTv,
          homeSelectColorTv, selectAddressArrow, selectAddressLayout, selectAddressTitle,
          selectButtonLayout, selectColorArrow, selectColorLayout, selectColorTitle,
          selectConfirmBtn, selectEggNumLayout, selectEggNumRv, selectInnerPackLayout,
          selectInnerPackRv, selectLevelLayout, selectLevelRv, selectOutPackLayout, selectOutPackRv,
          selectResetBtn, selectScrollLayout, selectSeekbar, selectShipTimeLayout, selectShipTimeRv,
          selectSpecialLayout, selectSpecialRv, selectWeightContent, selectWeightLayout,
          selectWeightTitle, selectYardLayout, selectYardRv, stvTitle);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:id/entry,
    // e.g. ending in id/select_level_rv for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a layout that lacks a required view, so callers see the
    // failure at bind time instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
