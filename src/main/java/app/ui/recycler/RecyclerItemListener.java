/*
 * Callback contract for clicks and long clicks on RecyclerView items, receiving the clicked view,
 * its view holder and a position.
 */
package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview item 的点击监听
 *
 */
public interface RecyclerItemListener {

    void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position);

    boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position);
}
