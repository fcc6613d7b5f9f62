package app.dialog2

import android.widget.TextView
import com.android.app.widget.TakeGoodsStepView
import com.velledor.terminal.R
import kotlin.jvm.internal.Lambda

/**
 * Lazily finds the step-two number view inside stepView.
 */
class StepTwoNumView(private val stepView: TakeGoodsStepView) : Lambda<TextView>(0), (() -> TextView) {
    override fun invoke(): TextView = stepView.findViewById(R.id.tv_step2_num)
}
