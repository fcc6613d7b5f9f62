/*
 * Displays a list of image strings in a RecyclerView and reports which one was tapped. setImages
 * copies the given strings into images and refreshes all rows. Each bind loads its string into the
 * row's ImageView through the loadImage extension and wires a click that hands the same string to
 * the listener.
 */
package app.complaint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velledor.terminal.R
import ext.loadImage

class ImageAdapter:RecyclerView.Adapter<ImageAdapter.ImageViewHolder>(){

    /**
     * Public and mutable, but direct changes only show after a refresh. setImages clears it and
     * then copies into it, so later changes to the caller's list do not reach it.
     */
    val images= mutableListOf<String>()
    private var listener:((String)->Unit)?=null

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int
    ) {
        val bean = images[position]
        val imgView = holder.getIvAnnex()
        imgView.loadImage(bean)
        holder.itemView.setOnClickListener {
            dispatchClick(bean,it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_detail_annex,null)
        return ImageViewHolder(view)
    }


    fun setImages(imgList:List<String>){
        this.images.clear()
        this.images.addAll(imgList)
        notifyDataSetChanged()
    }

    private fun dispatchClick(bean:String,view:View){
        // Does nothing until setOnItemClickListener has been called.
        listener?.invoke(bean)
    }

    fun setOnItemClickListener(listener:(String)->Unit){
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return images.size
    }


    class ImageViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){

        private val ivAnnex: ImageView = itemView.findViewById(R.id.item_order_detail_annex_riv)


        public fun getIvAnnex():ImageView{
            return ivAnnex
        }
    }
}
