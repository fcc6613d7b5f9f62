/*
 * Supplier that finds the step 1 number TextView inside the given SignStepView on every call.
 */
package app.dialog2

import android.widget.TextView
import com.android.app.widget.SignStepView
import com.velledor.terminal.R

class SignStep1NumProvider(
    private val stepView: SignStepView,
) : Function0<TextView> {
    override fun invoke(): TextView = stepView.findViewById(R.id.tv_step1_num)
}
