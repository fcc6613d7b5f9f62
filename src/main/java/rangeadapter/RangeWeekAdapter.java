/*
 * Supplies the seven header cells to an adapter view. Each cell is a TextView built in code and
 * coloured from the shared RangeColorScheme.
 */
package rangeadapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The range calendar's header: the seven week day names, Sunday first. */
public class RangeWeekAdapter extends BaseAdapter {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private RangeColorScheme colorScheme = new RangeColorScheme();

    public void setColorScheme(RangeColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        // Redraws the cells so a new weekTextColor takes effect.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return WEEK_DAYS.length;
    }

    @Override
    public Object getItem(int position) {
        return WEEK_DAYS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused. Only a fresh one gets the 36dp height and centring, which
        // a reused view already carries.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        if (convertView == null) {
            int height = (int) (36 * parent.getResources().getDisplayMetrics().density);
            text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            text.setGravity(Gravity.CENTER);
        }
        text.setText(WEEK_DAYS[position]);
        // Set on every call so reused views pick up a changed scheme.
        text.setTextColor(colorScheme.weekTextColor);
        return text;
    }
}
