package density

import android.content.res.Resources

// The app's one density helper: dp to pixels at the screen's density, rounded to the nearest pixel.
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
