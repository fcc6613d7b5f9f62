/*
 * Bundles a ViewPager2, a helper object and a RecyclerView, all fixed at construction, and exposes
 * isScrolling(). isScrolling() takes its answer from the helper on every call, with nothing cached
 * in this class.
 */
package app.snap;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.e_2;

public final class SnapPageController {
    public final ViewPager2 viewPager;
    public final e_2 pageChangeHelper;
    public final RecyclerView recyclerView;

    public SnapPageController(
            ViewPager2 viewPager,
            e_2 pageChangeHelper,
            RecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.pageChangeHelper = pageChangeHelper;
        this.recyclerView = recyclerView;
    }

    /**
     * Delegates to the page change helper.
     */
    public boolean isScrolling() {
        return pageChangeHelper.i();
    }
}
