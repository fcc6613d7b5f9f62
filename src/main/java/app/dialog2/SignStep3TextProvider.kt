/*
 * Supplier that finds the step 3 text TextView inside the given SignStepView on every call.
 */
package app.dialog2

import android.widget.TextView
import com.android.app.widget.SignStepView
import com.velledor.terminal.R

class SignStep3TextProvider(
    private val stepView: SignStepView,
) : Function0<TextView> {
    override fun invoke(): TextView = stepView.findViewById(R.id.tv_step3_text)
}
