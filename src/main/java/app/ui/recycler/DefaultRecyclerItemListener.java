/*
 * Partial RecyclerItemListener that returns false for every long click, so subclasses need only
 * implement onItemClick.
 */
package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DefaultRecyclerItemListener implements RecyclerItemListener {

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }
}
