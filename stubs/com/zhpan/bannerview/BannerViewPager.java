// Stands in for BannerViewPager (com.zhpan.bannerview, not served by Maven): pages through its
// adapter's items in a ViewPager2, turns to the next page every interval while auto-play is on
// (and its lifecycle, if given, is started), and shows a row of slider marks for the pages, the
// current one in the checked colour and width.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private final LinearLayout indicator;
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay = true;
    private boolean running;
    private int interval = 3000;
    private int slideMode;
    private int normalColor = 0x8C6C6D72, checkedColor = 0x8C18171C;
    private int normalWidth, checkedWidth, sliderGap;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            // Turning past the last page here jumps back across every page to the first, where the
            // library's looping banner moves on to the first page as the next one.
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = (int) (8 * density);
        sliderGap = normalWidth;
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                drawIndicator();
            }
        });
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // The mode is only stored and never read, so the marks just switch between pages, where
        // the library animates them by mode (normal, smooth, worm and others).
        this.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        drawIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        drawIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.sliderGap = gap;
        drawIndicator();
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                startLoop();
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                stopLoop();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                stopLoop();
            }
        });
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        pager.setAdapter(adapter);
        if (data != null) refreshData(data);
        startLoop();
    }

    public void refreshData(List<T> data) {
        adapter.setData(data);
        pager.setCurrentItem(0, false);
        drawIndicator();
        startLoop();
    }

    public void startLoop() {
        running = autoPlay;
        schedule();
    }

    public void stopLoop() {
        running = false;
        removeCallbacks(turn);
    }

    private void schedule() {
        removeCallbacks(turn);
        if (running && adapter != null && adapter.getItemCount() > 1) postDelayed(turn, interval);
    }

    private void drawIndicator() {
        indicator.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) return;
        int height = Math.max(1, normalWidth / 2);
        for (int i = 0; i < count; i++) {
            boolean checked = i == pager.getCurrentItem();
            View mark = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(height / 2f);
            shape.setColor(checked ? checkedColor : normalColor);
            mark.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(checked ? checkedWidth : normalWidth, height);
            if (i > 0) lp.leftMargin = sliderGap;
            indicator.addView(mark, lp);
        }
    }
}
