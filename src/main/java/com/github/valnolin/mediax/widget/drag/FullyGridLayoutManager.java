/*
 * Sizes a grid RecyclerView to fit its whole content rather than the space it is offered.
 * onMeasure stores the state, then for each item index calls measureChild, which measures the view
 * fetched for position 0 and writes its margin-inclusive size into the shared measuredSize array.
 * onMeasure sums one size per row or column and takes the cross size from index 0; an EXACTLY spec
 * overrides either total.
 */
package com.github.valnolin.mediax.widget.drag;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

  /**
   * Reused across measure passes as {width, height}; if measureChild skips or fails, the previous
   * values stay and are summed again.
   */
  public int[] measuredSize;
  /**
   * Set by onMeasure before any measureChild call, because measureChild reads the item count from
   * it.
   */
  public RecyclerView.State state;

  @Override
  public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
      int heightSpec) {
    final int widthMode = View.MeasureSpec.getMode(widthSpec);
    final int heightMode = View.MeasureSpec.getMode(heightSpec);
    final int widthSize = View.MeasureSpec.getSize(widthSpec);
    final int heightSize = View.MeasureSpec.getSize(heightSpec);

    this.state = state;
    if (measuredSize == null) {
      measuredSize = new int[2];
    }

    final int size = getItemCount();

    int width = 0;
    int height = 0;

    final int spanCount = getSpanCount();

    // Only indices where i % spanCount == 0 add to the total. For example, vertical with spanCount
    // 3 and 7 items adds at i = 0, 3 and 6, so height is three child heights.
    for (int i = 0; i < size; i++) {
      // The spec size is the loop index, but with UNSPECIFIED mode the child may pick any size.
      measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

      if (getOrientation() == HORIZONTAL) {
        if (i % spanCount == 0) {
          width = width + measuredSize[0];
        }

        if (i == 0) {
          height = measuredSize[1];
        }
      } else {
        if (i % spanCount == 0) {
          height = height + measuredSize[1];
        }

        if (i == 0) {
          width = measuredSize[0];
        }
      }

    }

    // An EXACTLY spec from the parent wins; AT_MOST and UNSPECIFIED both take the computed content
    // size.
    width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
    height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;

    setMeasuredDimension(width, height);
  }

  // Measures the first child view and stores its size including margins.
  public final void measureChild(RecyclerView.Recycler recycler, int position, int widthMeasureSpec,
      int heightMeasureSpec, int[] measuredDimension) {

    // Out-of-range positions leave measuredDimension untouched.
    if (position < state.getItemCount()) {
      try {
        final View view = recycler.getViewForPosition(0);
        if (view != null) {
          final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
          final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
              getPaddingLeft() + getPaddingRight(),
              p.width);
          final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
              getPaddingTop() + getPaddingBottom(), p.height);
          view.measure(childWidthSpec, childHeightSpec);
          measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
          measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
          // The view goes back to the recycler so the next call can reuse it.
          recycler.recycleView(view);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Passes a null context and a span count of 1 to GridLayoutManager.
   */
  protected FullyGridLayoutManager() {
    super(null, 1);
  }
}
