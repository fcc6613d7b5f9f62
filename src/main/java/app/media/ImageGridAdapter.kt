/*
 * Binds LocalFile entries into an image grid. A special add entry shows a placeholder, while real
 * files load from their path. Taps on an image or its delete icon go to one optional
 * ImageActionListener with the position and entity.
 */
package app.media

import adapter.BaseListAdapter
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.velledor.terminal.R
import listener.ImageActionListener
import model.LocalFile
import app.helper.ViewUtils
import app.adapter.BaseViewHolder

class ImageGridAdapter(context: Context, layoutId: Int, datas: List<LocalFile>) :
    BaseListAdapter<LocalFile>(context, layoutId, datas) {

    var actionListener: ImageActionListener? = null

    override fun convert(holder: BaseViewHolder, entity: LocalFile, position: Int) {
        val icon = holder.findViewById<ImageView>(R.id.fii_iv_icon)
        val iv_del = holder.findViewById<ImageView>(R.id.fii_iv_del)
        // The add cell hides its delete icon, so it cannot be removed even though a delete click
        // handler is still attached.
        if (entity.isAddItem) {
            icon.setImageResource(R.mipmap.ic_form_img_add)
            iv_del.visibility = View.GONE
        } else {
            iv_del.visibility = View.VISIBLE
            // The image is loaded from realPath. The delete icon must be set visible here because
            // a recycled view may come from the add cell.
            ViewUtils.loadImage(icon, entity.realPath)
        }
        // Listeners are reassigned on every bind so that a reused view reports its current
        // position and entity.
        icon.setOnClickListener {
            actionListener?.onImageClicked(position, entity)
        }
        iv_del.setOnClickListener {
            actionListener?.onImageRemoved(position, entity)
        }
    }

    fun setOnActionListener(listener: ImageActionListener) {
        actionListener = listener
    }
}
