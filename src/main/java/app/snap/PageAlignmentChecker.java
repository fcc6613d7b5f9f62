package app.snap;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

/**
 * {@link PageAlignmentChecker} checks if pages (children) of a {@link LinearLayoutManager} are
 * aligned. It declares that pages are aligned when there are NO empty gaps between pages (ie.
 * invisible holes / regions which is not covered by pages).
 */
public final class PageAlignmentChecker {

    /**
     * Shared fallback for children whose layout params carry no margins, so margin arithmetic can
     * treat every child alike.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS =
            new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        // Zeroes all four margins explicitly so the fallback adds nothing to a child's bounds.
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutManager layoutManager;

    public PageAlignmentChecker(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Recursively reports whether this view or any descendant has a LayoutTransition currently
     * changing layout; non-ViewGroup views are never transitioning.
     */
    public static boolean isLayoutTransitioning(View child) {
        if (!(child instanceof ViewGroup)) {
            return false;
        }

        ViewGroup vg = (ViewGroup) child;
        LayoutTransition transition = vg.getLayoutTransition();
        if (transition != null && transition.isChangingLayout()) {
            return true;
        }

        for (int i = 0, childCount = vg.getChildCount(); i < childCount; i++) {
            if (isLayoutTransitioning(vg.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if child views of a {@link LinearLayoutManager} has no gaps in between including
     * margins.
     */
    public final boolean isContiguous() {
        // Reads children currently attached to the layout manager, not the adapter's item count.
        final int childCount = this.layoutManager.getChildCount();
        if (childCount == 0) {
            // Because there are no child views, nothing no gaps in between here
            return true;
        }
        // orientation 0 is horizontal
        boolean isHorizontal = this.layoutManager.getOrientation() == 0;

        // Array with [0] minimal start of its child inc margin, [1] maximal end of its child inc
        // margin, for each child view
        final int[][] childMinMaxList =
                new int[childCount][2];

        // Builds one [start, end] pair per child along the scroll axis, each widened by the
        // child's margins.
        for (int i = 0; i < childCount; i++) {
            View childView = this.layoutManager.getChildAt(i);
            // A null child means the hierarchy changed mid-read; failing loudly avoids a
            // misleading alignment answer.
            if (childView == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }

            ViewGroup.LayoutParams childLayoutParams = childView.getLayoutParams();
            ViewGroup.MarginLayoutParams childMlp = childLayoutParams instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) childLayoutParams) : EMPTY_MARGINS;

            childMinMaxList[i][0] = isHorizontal
                    ? childView.getLeft() - childMlp.leftMargin
                    : childView.getTop() - childMlp.topMargin;
            childMinMaxList[i][1] = isHorizontal
                    ? childView.getRight() + childMlp.rightMargin
                    : childView.getBottom() + childMlp.bottomMargin;
        }

        // Sorts by start so neighbours can be compared pairwise regardless of child index order.
        Arrays.sort(childMinMaxList, new Comparator<int[]>() {
            @Override
            public int compare(int[] left, int[] right) {
                // Subtraction is fine for on-screen pixel coordinates; it would overflow only for
                // values near the int limits.
                return left[0] - right[0];
            }
        });

        // Requires exact abutment: any gap or overlap between consecutive pages, e.g. end 100
        // versus next start 101, returns false.
        for (int i = 1; i < childCount; i++) {
            int prevEndMax = childMinMaxList[i - 1][1];
            int curStartMin = childMinMaxList[i][0];

            if (prevEndMax != curStartMin) {
                return false;
            }
        }

        // the first child must start at or before 0 and the last one must end at or after
        // the size of the first child
        int end0 = childMinMaxList[0][1];
        // Example: first page spans -20..80, so width0 is 100; the last page must end at 100 or
        // beyond.
        int width0 = end0 - childMinMaxList[0][0];
        // Rejects runs that leave uncovered space at the leading edge or end short of one page
        // length.
        if ((childMinMaxList[0][0] <= 0) && (childMinMaxList[childCount - 1][1] >= width0)) {
            return true;
        }

        return false;
    }

    /**
     * True if any attached child, or anything inside it, is mid layout transition.
     */
    public final boolean hasTransitioningChild() {
        for (int i = 0, childCount = layoutManager.getChildCount();
             i < childCount; i++) {
            if (isLayoutTransitioning(layoutManager.getChildAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true when the children are not contiguous (or there is at most one child) and a
     * layout transition is running in one of them.
     */
    public boolean shouldSkipSnap() {
        // Skips only when both hold: layout looks broken or trivial, and the cause may be a
        // running transition.
        return ((!isContiguous() || layoutManager.getChildCount() <= 1)
                && hasTransitioningChild());
    }
}
