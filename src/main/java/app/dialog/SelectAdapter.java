/*
 * Backs an Android list view. getCount and getItem read the list that was given, and getView
 * reuses a recycled row or inflates layoutId, then fills tv_select_text and the check mark. The
 * selected position stays -1 until it is set, and a new selection shows only after the host
 * refreshes the list, since setSelected does not notify.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velledor.terminal.R;

import java.util.List;

/**
 * Single-choice list rows: each row shows its item's text and is marked selected when its
 * position is the selected one. Nothing is selected until {@link #setSelected(int)} is called.
 */
public class SelectAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private final int layoutId;
    private int selected = -1;

    public SelectAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int position) {
        selected = position;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false);
        TextView textView = view.findViewById(R.id.tv_select_text);
        // The row text is the item's toString, and a null item shows "null".
        textView.setText(String.valueOf(getItem(position)));
        // The state is set on every bind, which clears a mark that a recycled row carried over
        // from another position.
        boolean isSelected = position == selected;
        view.setSelected(isSelected);
        view.findViewById(R.id.iv_select_check).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
