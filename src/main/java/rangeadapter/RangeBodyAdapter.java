/*
 * Builds the range calendar's scrolling month list entirely in code. The constructor fixes twelve
 * first-of-month calendars. onCreateViewHolder builds one reusable grid of a title and 42 day
 * cells. onBindViewHolder fills that grid for a month and paints it from startDate, endDate and
 * the colour scheme. A tap on a day goes to onDayClicked, which updates the shared selection and
 * rebinds every month, so a range may span months.
 */
package rangeadapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The range calendar's months, from this month on for a year, each a title over its weeks
 * (Sunday first). Tapping days picks a range: the first tap sets the start; a tap on or after
 * the start sets the end; a tap before the start moves the start there; a tap once both are set
 * starts a new range. Each day cell is tagged "yyyy-MM-dd".
 */
public class RangeBodyAdapter extends RecyclerView.Adapter<RangeBodyAdapter.MonthHolder> {

    public static final int MONTH_COUNT = 12;

    /**
     * Each entry is a month's first day at midnight; bound days are clones of these, so the
     * entries themselves never change.
     */
    private final List<Calendar> months = new ArrayList<>();
    private RangeColorScheme colorScheme = new RangeColorScheme();
    /**
     * Public and settable from outside; endDate stays null while only a start is picked, and both
     * are matched against cell days by equals.
     */
    public Calendar startDate;
    public Calendar endDate;

    public RangeBodyAdapter() {
        Calendar first = Calendar.getInstance();
        for (int i = 0; i < MONTH_COUNT; i++) {
            Calendar month = Calendar.getInstance();
            // clear zeroes the time fields, so every derived day sits at midnight and equals a
            // tapped day of the same date.
            month.clear();
            month.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1);
            // add rolls over the year: starting in November, i = 3 gives February of the following
            // year.
            month.add(Calendar.MONTH, i);
            months.add(month);
        }
    }

    public void setColorScheme(RangeColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        // Rebinds every month so the new colours show at once.
        notifyDataSetChanged();
    }

    private void onDayClicked(Calendar day) {
        if (startDate == null || endDate != null) {
            startDate = day;
            endDate = null;
        } else if (day.before(startDate)) {
            startDate = day;
        } else {
            endDate = day;
        }
        // Every month is rebound, not just the tapped one, because the old and new ranges may
        // cover other months.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout body = new LinearLayout(parent.getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        body.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 44dp in pixels, shared by the title and every day cell.
        int cellHeight = (int) (44 * parent.getResources().getDisplayMetrics().density);
        TextView title = new TextView(parent.getContext());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        body.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
        // Six weeks of seven always fit: at most 6 leading blanks plus 31 days is 37 cells.
        TextView[] cells = new TextView[42];
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(parent.getContext());
            for (int column = 0; column < 7; column++) {
                TextView cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                // Zero width with weight 1 splits each week into seven equal columns.
                week.addView(cell, new LinearLayout.LayoutParams(0, cellHeight, 1f));
                cells[row * 7 + column] = cell;
            }
            body.addView(week);
        }
        return new MonthHolder(body, title, cells);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        Calendar month = months.get(position);
        holder.title.setText(String.format(Locale.CHINA, "%d年%d月",
                month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        holder.title.setTextColor(colorScheme.dayTextColor);
        // 0 when the first falls on a Sunday, up to 6 for a Saturday.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < holder.cells.length; i++) {
            TextView cell = holder.cells[i];
            // With the first on a Wednesday, offset is 3, so cells 0 to 2 are blank and cell 3
            // shows 1.
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                // Holders are reused, so a blank cell drops the text, tag, listener and colour
                // left from its last month; INVISIBLE keeps its slot in the row.
                cell.setText("");
                cell.setTag(null);
                cell.setOnClickListener(null);
                cell.setBackgroundColor(0);
                cell.setVisibility(View.INVISIBLE);
                continue;
            }
            // A clone per cell, so each click listener holds its own date.
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            cell.setVisibility(View.VISIBLE);
            cell.setText(String.valueOf(dayOfMonth));
            cell.setTag(String.format(Locale.US, "%d-%02d-%02d", day.get(Calendar.YEAR),
                    day.get(Calendar.MONTH) + 1, dayOfMonth));
            cell.setOnClickListener(v -> onDayClicked(day));
            // Ends match by equals, and inRange is strict, so the ends keep the selected colours
            // and only the days between get the range background; with no end set, only the start
            // is marked.
            boolean isEnd = day.equals(startDate) || day.equals(endDate);
            boolean inRange = startDate != null && endDate != null
                    && day.after(startDate) && day.before(endDate);
            cell.setTextColor(isEnd ? colorScheme.selectedTextColor : colorScheme.dayTextColor);
            cell.setBackgroundColor(isEnd ? colorScheme.selectedBackgroundColor
                    : inRange ? colorScheme.rangeBackgroundColor : 0);
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    /**
     * Keeps the built views so binding needs no view lookups.
     */
    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView[] cells;

        MonthHolder(View itemView, TextView title, TextView[] cells) {
            super(itemView);
            this.title = title;
            this.cells = cells;
        }
    }
}
