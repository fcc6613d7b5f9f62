/*
 * Changes a ViewPager2's page-scroll duration by swapping its inner layout manager for a
 * ScrollDurationManger that wraps the pager's own LinearLayoutManager. Reflection then repoints
 * the private fields of ViewPager2 and of its helper objects at the new manager, so that
 * scrolling, scroll events and page transforms all go through it. The pager's first child must be
 * its RecyclerView. The steps run in sequence, and only the two reflection exceptions are caught.
 */
package app.viewpager.scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.provider.ScrollDurationManger;

import java.lang.reflect.Field;

public class ScrollDurationHelper {

    /**
     *设置滚动间隔
     *
     * @param viewPager  ViewPager
     * @param scrollDuration 间隔
     */
    public static void setScrollDuration(ViewPager2 viewPager, int scrollDuration) {
        try {
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            // Over-scroll glow is turned off as a side effect, even when the method returns early
            // below.
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Without a layout manager there is nothing to wrap, so the pager keeps its current
            // scrolling.
            if (null == linearLayoutManager) {
                return;
            }

            ScrollDurationManger scrollDurationManger = new ScrollDurationManger(viewPager, scrollDuration, linearLayoutManager);
            //recyclerView设置新的LayoutManager
            recyclerView.setLayoutManager(scrollDurationManger);
            //内部 LayoutManager 的 RecycleView 赋值
            Field rvField = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            // RecyclerView.setLayoutManager detaches the previous manager and clears its
            // mRecyclerView, so the link is written back onto the old manager that was passed to
            // the new one.
            rvField.setAccessible(true);
            rvField.set(linearLayoutManager, recyclerView);
            // The variable names do not match the fields they hold: this one targets ViewPager2's
            // mLayoutManager, and the next targets mScrollEventAdapter.
            Field mScrollEventAdapterField = ViewPager2.class.getDeclaredField("mLayoutManager");
            mScrollEventAdapterField.setAccessible(true);
            mScrollEventAdapterField.set(viewPager, scrollDurationManger);
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            recyclerViewField.setAccessible(true);
            // The scroll event adapter keeps its own layout manager reference; it is updated only
            // if the adapter exists, with the field looked up on its runtime class.
            Object recycler = recyclerViewField.get(viewPager);
            if (recycler != null) {
                Field mLayout = recycler.getClass().getDeclaredField("mLayoutManager");
                mLayout.setAccessible(true);
                mLayout.set(recycler, scrollDurationManger);
            }
            Field adapterField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            adapterField.setAccessible(true);
            // The page transformer adapter is updated the same way, only when present.
            Object adapter = adapterField.get(viewPager);
            if (adapter != null) {
                Field mLayout = adapter.getClass().getDeclaredField("mLayoutManager");
                mLayout.setAccessible(true);
                mLayout.set(adapter, scrollDurationManger);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing or inaccessible field is only printed, and any replacements already made
            // stay in place.
            e.printStackTrace();
        }
    }

}
