/*
 * As a zero-argument function, returns the ImageView with id iv_tb3_img from the given
 * BottomTabView, looked up anew on each invoke.
 */
package app.dialog2

import android.widget.ImageView
import com.android.app.widget.BottomTabView
import com.velledor.terminal.R
import kotlin.jvm.internal.Lambda

class BottomTabImage3(private val tabView: BottomTabView) : Lambda<ImageView>(0), (() -> ImageView) {
    override fun invoke(): ImageView = tabView.findViewById(R.id.iv_tb3_img)
}
