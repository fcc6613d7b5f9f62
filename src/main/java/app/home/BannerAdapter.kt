/*
 * Binds banner pages, loading the banner's image or showing a placeholder drawable when the image
 * string is blank. A tap on the image hands the banner's url to an optional listener.
 */
package app.home

import android.widget.ImageView
import com.android.app.entity.BannerEntity
import com.velledor.terminal.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.util.isNotBlank
import app.helper.ViewUtils

class BannerAdapter : BaseBannerAdapter<BannerEntity>() {

    private var onUrlClickListener: ((String)-> Unit)? = null

    override fun onBind(holder: BaseViewHolder<BannerEntity>, item: BannerEntity, position: Int, pageSize: Int) {
        val imageView = holder.findViewById<ImageView>(R.id.iv_banner)
        // 图片加载 自己根据自己的需求进行加载
        if(isNotBlank(item.img)){
            ViewUtils.loadImage(imageView, item.img)
        }else{
            imageView.setImageResource(R.drawable.bg_place_holder)
        }

        imageView.setOnClickListener {
            onBannerClick(item)
        }
    }

    /**
     * Every page uses the same layout whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    fun setOnUrlClickListener(onUrlClickListener: (String)-> Unit){
        this.onUrlClickListener = onUrlClickListener
    }

    /**
     * Taps are ignored when the url is blank or when setOnUrlClickListener has not been called;
     * the non-null assertion relies on the blank check having passed.
     */
    private fun onBannerClick(item: BannerEntity) {
        if (isNotBlank(item.url)) {
            onUrlClickListener?.invoke(item.url!!)
        }
    }

}
