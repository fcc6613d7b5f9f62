package ext

import android.content.res.Resources

/** [dp] density-independent pixels in pixels on the running screen. */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
