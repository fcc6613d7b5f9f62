/*
 * Binds each archive entry's title, release time and image into a row of a load-more list, and
 * forwards taps on the row's content area to an optional listener as that row's position.
 */
package app.home

import android.view.View
import android.widget.ImageView
import com.android.app.entity.ArchivesEntity
import com.velledor.terminal.R
import app.adapter.BaseViewHolder
import app.adapter.LoadMoreAdapter
import app.helper.ViewUtils

class ArchivesAdapter(layoutId: Int, list: List<ArchivesEntity>):
        LoadMoreAdapter<ArchivesEntity, BaseViewHolder>(layoutId, list) {

    private var onItemClickListener: ((Int)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ArchivesEntity, position: Int) {
        // Only the item at position 0 shows the top spacer view, so the gap appears above the
        // first entry alone.
        holder.setVisible(R.id.v_top_margin, position==0)
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.releaseTime)

        ViewUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.appImg)

        // The listener is read when the tap happens, so one set after binding still gets clicks;
        // the position passed is the one this row was last bound with.
        holder.getView<View>(R.id.fl_content).setOnClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    fun setOnItemClickListener(onItemClickListener: (Int)->Unit){
        this.onItemClickListener = onItemClickListener
    }
}
