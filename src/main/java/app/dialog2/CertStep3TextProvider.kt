/*
 * Supplier that finds the step 3 text TextView inside the given CertificationStepView, repeating
 * the findViewById lookup on every call.
 */
package app.dialog2

import android.widget.TextView
import com.android.app.widget.CertificationStepView
import com.velledor.terminal.R

class CertStep3TextProvider(
    private val certificationStepView: CertificationStepView,
) : Function0<TextView> {
    override fun invoke(): TextView = certificationStepView.findViewById(R.id.tv_step3_text)
}
