package app.util

import density.DensityUtils

/** Density-independent pixels in whole pixels, for Java callers (hands off to DensityUtils). */
object DimenUtil {
    /**
     * JvmStatic lets Java call DimenUtil.dpToPx(...) without going through INSTANCE.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = DensityUtils.dp2px(dp)
}
