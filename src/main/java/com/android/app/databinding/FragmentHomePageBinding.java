/*
 * Binds the fragment_home_page layout, whose root is a SwipeRefreshLayout, to one public field per
 * required view. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up twenty-one children by ID in a fixed order, stops at the first one missing and throws
 * with its resource name, and otherwise passes every reference to the private constructor. The
 * root is kept twice, as rootView behind getRoot and as the public srlRefresh field, so both give
 * the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velledor.terminal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to SwipeRefreshLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final BannerViewPager bvpBanner;

  @NonNull
  public final AppCompatImageView homeMessageIv;

  @NonNull
  public final AppCompatImageView homeSearchIcon;

  /**
   * Typed as plain View, as are homeSelectDivideLine and homeStatusBarView, so the layout may use
   * any view class at these IDs without the cast in bind failing.
   */
  @NonNull
  public final View homeSearchLayout;

  @NonNull
  public final RelativeLayout homeSelectBtn;

  @NonNull
  public final RecyclerView homeSelectColorRv;

  @NonNull
  public final RecyclerView homeSelectDayRv;

  @NonNull
  public final View homeSelectDivideLine;

  @NonNull
  public final AppCompatImageView homeSelectIv;

  @NonNull
  public final ConstraintLayout homeSelectLayout;

  @NonNull
  public final TextView homeSelectNumTv;

  @NonNull
  public final View homeStatusBarView;

  @NonNull
  public final TextView homeTypeBuyTv;

  @NonNull
  public final TextView homeTypeSellTv;

  @NonNull
  public final LinearLayout llAppBarScroll;

  @NonNull
  public final MarqueeView mvNewsContent;

  @NonNull
  public final NestedScrollView nsvEmpty;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Not a looked-up child but the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHomeMessageUnread;

  /**
   * Private, so bind is the only way to get an instance; it passes only references it has already
   * checked for null.
   */
  private FragmentHomePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull BannerViewPager bvpBanner,
      @NonNull AppCompatImageView homeMessageIv, @NonNull AppCompatImageView homeSearchIcon,
      @NonNull View homeSearchLayout, @NonNull RelativeLayout homeSelectBtn,
      @NonNull RecyclerView homeSelectColorRv, @NonNull RecyclerView homeSelectDayRv,
      @NonNull View homeSelectDivideLine, @NonNull AppCompatImageView homeSelectIv,
      @NonNull ConstraintLayout homeSelectLayout, @NonNull TextView homeSelectNumTv,
      @NonNull View homeStatusBarView, @NonNull TextView homeTypeBuyTv,
      @NonNull TextView homeTypeSellTv, @NonNull LinearLayout llAppBarScroll,
      @NonNull MarqueeView mvNewsContent, @NonNull NestedScrollView nsvEmpty,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvHint, @NonNull TextView tvHomeMessageUnread) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.bvpBanner = bvpBanner;
    this.homeMessageIv = homeMessageIv;
    this.homeSearchIcon = homeSearchIcon;
    this.homeSearchLayout = homeSearchLayout;
    this.homeSelectBtn = homeSelectBtn;
    this.homeSelectColorRv = homeSelectColorRv;
    this.homeSelectDayRv = homeSelectDayRv;
    this.homeSelectDivideLine = homeSelectDivideLine;
    this.homeSelectIv = homeSelectIv;
    this.homeSelectLayout = homeSelectLayout;
    this.homeSelectNumTv = homeSelectNumTv;
    this.homeStatusBarView = homeStatusBarView;
    this.homeTypeBuyTv = homeTypeBuyTv;
    this.homeTypeSellTv = homeTypeSellTv;
    this.llAppBarScroll = llAppBarScroll;
    this.mvNewsContent = mvNewsContent;
    this.nsvEmpty = nsvEmpty;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvHint = tvHint;
    this.tvHomeMessageUnread = tvHomeMessageUnread;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a container; use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call because LayoutInflater returns the parent, not
    // the inflated view, when it attaches; attaching separately below keeps root as the inflated
    // view that bind expects.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // id is updated before every lookup and declared outside the labeled block, so after any break
    // it names the view that was not found.
    int id;
    missingId: {
      id = R.id.abl_app_bar;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches; the cast then needs the found view to be of the field's type, so a view of
      // another class under this ID throws ClassCastException instead of reaching the null check.
      AppBarLayout ablAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.bvp_banner;
      BannerViewPager bvpBanner = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bvpBanner == null) {
        break missingId;
      }

      id = R.id.home_message_iv;
      AppCompatImageView homeMessageIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeMessageIv == null) {
        break missingId;
      }

      id = R.id.home_search_icon;
      AppCompatImageView homeSearchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeSearchIcon == null) {
        break missingId;
      }

      id = R.id.home_search_layout;
      View homeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLayout == null) {
        break missingId;
      }

      id = R.id.home_select_btn;
      RelativeLayout homeSelectBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeSelectBtn == null) {
        break missingId;
      }

      id = R.id.home_select_color_rv;
      RecyclerView homeSelectColorRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeSelectColorRv == null) {
        break missingId;
      }

      id = R.id.home_select_day_rv;
      RecyclerView homeSelectDayRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeSelectDayRv == null) {
        break missingId;
      }

      id = R.id.home_select_divide_line;
      View homeSelectDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectDivideLine == null) {
        break missingId;
      }

      id = R.id.home_select_iv;
      AppCompatImageView homeSelectIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeSelectIv == null) {
        break missingId;
      }

      id = R.id.home_select_layout;
      ConstraintLayout homeSelectLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeSelectLayout == null) {
        break missingId;
      }

      id = R.id.home_select_num_tv;
      TextView homeSelectNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeSelectNumTv == null) {
        break missingId;
      }

      id = R.id.home_status_bar_view;
      View homeStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (homeStatusBarView == null) {
        break missingId;
      }

      id = R.id.home_type_buy_tv;
      TextView homeTypeBuyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTypeBuyTv == null) {
        break missingId;
      }

      id = R.id.home_type_sell_tv;
      TextView homeTypeSellTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTypeSellTv == null) {
        break missingId;
      }

      id = R.id.ll_app_bar_scroll;
      LinearLayout llAppBarScroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppBarScroll == null) {
        break missingId;
      }

      id = R.id.mv_news_content;
      MarqueeView mvNewsContent = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (mvNewsContent == null) {
        break missingId;
      }

      id = R.id.nsv_empty;
      NestedScrollView nsvEmpty = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since the lookup covers only its
      // descendants; id is left unchanged because this step cannot fail.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_home_message_unread;
      TextView tvHomeMessageUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMessageUnread == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several share a type,
      // such as the five TextViews and three RecyclerViews, so a swap would still compile but bind
      // views to the wrong fields.
      return new FragmentHomePageBinding((SwipeRefreshLayout) rootView, ablAppBar, bvpBanner,
          homeMessageIv, homeSearchIcon, homeSearchLayout, homeSelectBtn, homeSelectColorRv,
          homeSelectDayRv, homeSelectDivideLine, homeSelectIv, homeSelectLayout, homeSelectNumTv,
          homeStatusBarView, homeTypeBuyTv, homeTypeSellTv, llAppBarScroll, mvNewsContent, nsvEmpty,
          rvContent, srlRefresh, tvHint, tvHomeMessageUnread);
    }
    // Reached only through a break, with id holding the first missing view in lookup order; for
    // example, if both bvp_banner and tv_hint were absent, only bvp_banner is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
