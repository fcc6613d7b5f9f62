package app.dialog2

import android.widget.ImageView
import com.android.app.widget.BottomTabView
import com.velledor.terminal.R
import kotlin.jvm.internal.Lambda

// Looks up the user type icon inside the bottom tab view.
class UserTypeIcon constructor(private val tabView: BottomTabView) : Lambda<ImageView>(0), Function0<ImageView> {
    override fun invoke(): ImageView {
        return tabView.findViewById(R.id.iv_user_type)
    }
}
