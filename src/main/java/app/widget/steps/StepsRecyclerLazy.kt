/*
 * Looks up the StepsView's rv_content RecyclerView with findViewById each time it is invoked.
 */
package app.widget.steps

import androidx.recyclerview.widget.RecyclerView
import com.android.app.widget.steps.StepsView
import com.velledor.terminal.R

internal class StepsRecyclerLazy(private val stepsView: StepsView):() -> RecyclerView {
    override fun invoke(): RecyclerView {
        return stepsView.findViewById<RecyclerView>(R.id.rv_content)
    }

}
