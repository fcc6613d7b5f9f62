/*
 * A ViewPager whose paging by touch can be switched off with setNoScroll. While noScroll is true,
 * which is the default, both touch hooks return false before reaching ViewPager, so swipes are
 * neither intercepted nor turn pages.
 */
package com.android.basecore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以设置有没有滑动的viewpager
 */
public class NoScrollViewPager extends ViewPager {

    public boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return !noScroll && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return !noScroll && super.onTouchEvent(motionEvent);
    }

    @Override
    public void setCurrentItem(int i) {
        // Page changes from code always jump to the page, with smooth scrolling turned off.
        super.setCurrentItem(i, false);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
