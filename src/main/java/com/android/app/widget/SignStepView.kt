/*
 * Shows a four-step progress indicator whose highlight follows the currentStep property. The
 * constructor inflates layout_sign_step into this LinearLayout. The eight TextViews are looked up
 * lazily on first use, which happens in the currentStep setter after inflation has finished. Each
 * assignment restyles all four steps at once, so callers only need to set the index.
 */
package com.android.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.velledor.terminal.R

class SignStepView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Starts at 0 without running the setter, so the look comes from the layout XML until a
     * different value is assigned.
     */
    var currentStep = 0
        set(value) {
            // Assigning the value already held returns before any restyling. For example, setting
            // 2 twice styles the steps only once.
            if (field != value) {
                field = value
            } else {
                return
            }
            // Each step is checked on its own. The matching step gets the orange circle, a white
            // number and DarkBold13. Every other step gets the outlined circle, the fixed color
            // -6710887 and Gery13. Setting 2 highlights step 3 only. A value outside 0 to 3 leaves
            // all four steps in the unselected style.
            if (value == 0) {
                mTvStep1Num.setBackgroundResource(R.drawable.bg_org_circle)
                mTvStep1Num.setTextColor(Color.WHITE)
                mTvStep1Text.setTextAppearance(R.style.DarkBold13)
            } else {
                mTvStep1Num.setBackgroundResource(R.drawable.bg_grey_999_circle_line)
                mTvStep1Num.setTextColor(-6710887)
                mTvStep1Text.setTextAppearance(R.style.Gery13)
            }

            if (value == 1) {
                mTvStep2Num.setBackgroundResource(R.drawable.bg_org_circle)
                mTvStep2Num.setTextColor(Color.WHITE)
                mTvStep2Text.setTextAppearance(R.style.DarkBold13)
            } else {
                mTvStep2Num.setBackgroundResource(R.drawable.bg_grey_999_circle_line)
                mTvStep2Num.setTextColor(-6710887)
                mTvStep2Text.setTextAppearance(R.style.Gery13)
            }

            if (value == 2) {
                mTvStep3Num.setBackgroundResource(R.drawable.bg_org_circle)
                mTvStep3Num.setTextColor(Color.WHITE)
                mTvStep3Text.setTextAppearance(R.style.DarkBold13)
            } else {
                mTvStep3Num.setBackgroundResource(R.drawable.bg_grey_999_circle_line)
                mTvStep3Num.setTextColor(-6710887)
                mTvStep3Text.setTextAppearance(R.style.Gery13)
            }

            if (value == 3) {
                mTvStep4Num.setBackgroundResource(R.drawable.bg_org_circle)
                mTvStep4Num.setTextColor(Color.WHITE)
                mTvStep4Text.setTextAppearance(R.style.DarkBold13)
            } else {
                mTvStep4Num.setBackgroundResource(R.drawable.bg_grey_999_circle_line)
                mTvStep4Num.setTextColor(-6710887)
                mTvStep4Text.setTextAppearance(R.style.Gery13)
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_sign_step, this)
    }

    /**
     * Resolved the first time the setter touches it, after init has inflated the layout, and
     * cached from then on.
     */
    private val mTvStep1Num by lazy { findViewById<TextView>(R.id.tv_step1_num) }

    private val mTvStep1Text by lazy { findViewById<TextView>(R.id.tv_step1_text) }

    private val mTvStep2Num by lazy { findViewById<TextView>(R.id.tv_step2_num) }

    private val mTvStep2Text by lazy { findViewById<TextView>(R.id.tv_step2_text) }

    private val mTvStep3Num by lazy { findViewById<TextView>(R.id.tv_step3_num) }

    private val mTvStep3Text by lazy { findViewById<TextView>(R.id.tv_step3_text) }

    private val mTvStep4Num by lazy { findViewById<TextView>(R.id.tv_step4_num) }

    private val mTvStep4Text by lazy { findViewById<TextView>(R.id.tv_step4_text) }

}
