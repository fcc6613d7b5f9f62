/*
 * Recycler adapter for ListItem rows that loads its config from SettingsManager when it is built.
 * It swaps a null list for an empty one before handing data to the base adapter.
 */
package ui.adapter;

import android.view.ViewGroup;

import settings.SettingsManager;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.ViewHolder;
import listitem.ListItem;

public class ItemAdapter extends BaseRecyclerAdapter<ListItem> {
    public ItemAdapter() {
        config = SettingsManager.getInstance().getConfig();
    }

    @Override
    public void setData(List<ListItem> list) {
        // The base adapter never receives null; notifyDataSetChanged then rebinds every row
        // instead of only the changed ones.
        super.setData(list == null ? new ArrayList<ListItem>() : list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
