package app.dialog2

import android.widget.ImageView
import com.android.app.widget.BottomTabView
import com.velledor.terminal.R
import kotlin.jvm.internal.Lambda

// Looks up the first tab's icon inside the bottom tab view.
class Tab1Icon constructor(private val tabView: BottomTabView) : Lambda<ImageView>(0),
    Function0<ImageView> {
    /**
     * Finds the first tab's icon in the given tab view on each call; no result is cached.
     */
    override fun invoke(): ImageView {
        return tabView.findViewById(R.id.iv_tb1_img)
    }
}
