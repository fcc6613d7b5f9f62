/*
 * Builds a range calendar as a vertical stack: a GridView of weekday headers over a RecyclerView
 * of month bodies, each backed by an adapter created with the view. The constructor inflates the
 * layout, then finds and wires both child views, so the final fields are set before any getter can
 * be called. setColorScheme passes one scheme to both adapters so header and body stay consistent.
 */
package com.github.valnolin.picker.range.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velledor.terminal.R;

import rangeadapter.RangeBodyAdapter;
import rangeadapter.RangeColorScheme;
import rangeadapter.RangeWeekAdapter;

public class RangeCalendarView extends LinearLayout {

  public final RangeBodyAdapter bodyAdapter = new RangeBodyAdapter();
  public final RangeWeekAdapter weekAdapter = new RangeWeekAdapter();

  public final RecyclerView bodyView;
  public final GridView weekView;

  public void setColorScheme(RangeColorScheme colorScheme) {
    this.weekAdapter.setColorScheme(colorScheme);
    this.bodyAdapter.setColorScheme(colorScheme);
  }

  public RangeCalendarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(LinearLayout.VERTICAL);
    inflate(context, R.layout.view_range_calendar, this);

    //   week grid
    weekView = findViewById(R.id.week_view);
    // One column per weekday header item keeps the headers in a single row.
    weekView.setNumColumns(weekAdapter.getCount());
    weekView.setAdapter(weekAdapter);
    // A transparent selector hides the grid's press highlight on the headers.
    weekView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    //   month body list
    bodyView = findViewById(R.id.body_view);
    bodyView.setLayoutManager(new LinearLayoutManager(context));
    bodyView.setAdapter(bodyAdapter);
  }

  public final RangeBodyAdapter getAdapter() {
    return this.bodyAdapter;
  }

  public final RecyclerView getBodyView() {
    return this.bodyView;
  }

  public final LinearLayoutManager getLayoutManager() {
    // The cast holds because the constructor installs a LinearLayoutManager, unless another
    // manager is set later.
    return (LinearLayoutManager) this.bodyView.getLayoutManager();
  }

  public final GridView getWeekView() {
    return this.weekView;
  }
}
