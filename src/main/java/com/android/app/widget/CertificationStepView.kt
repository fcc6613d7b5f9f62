/*
 * Shows a three-step progress header whose highlighted step follows currentStep. Assigning a new
 * value restyles all three number badges and labels, marking the matching step active and the
 * other two inactive.
 */
package com.android.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.velledor.terminal.R

class CertificationStepView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val mTvStep1Num by lazy { findViewById<TextView>(R.id.tv_step1_num) }
    private val mTvStep1Text by lazy { findViewById<TextView>(R.id.tv_step1_text) }
    private val mTvStep2Num by lazy { findViewById<TextView>(R.id.tv_step2_num) }
    private val mTvStep2Text by lazy { findViewById<TextView>(R.id.tv_step2_text) }
    private val mTvStep3Num by lazy { findViewById<TextView>(R.id.tv_step3_num) }
    private val mTvStep3Text by lazy { findViewById<TextView>(R.id.tv_step3_text) }

    /**
     * The initializer writes the backing field without running the setter, so the inflated
     * layout's own styling shows until a different value is assigned. Because of the equality
     * guard, assigning 0 before any other value changes nothing.
     */
    var currentStep = 0
        set(value) {
            if (field == value) return
            field = value
            // Example: setting 1 gives step 2 the filled circle, a white number and the bold
            // label, while steps 1 and 3 get the outlined circle and the grey label. A value
            // outside 0..2 leaves all three inactive. The one-argument setTextAppearance used here
            // needs API 23 or later.
            if (value == 0) {
                mTvStep1Num.setBackgroundResource(R.drawable.bg_org_circle)
                mTvStep1Num.setTextColor(Color.WHITE)
                mTvStep1Text.setTextAppearance(R.style.DarkBold13)
            } else {
                mTvStep1Num.setBackgroundResource(R.drawable.bg_grey_999_circle_line)
                mTvStep1Num.setTextColor(0xFF999999.toInt())
                mTvStep1Text.setTextAppearance(R.style.Gery13)
            }
            if (value == 1) {
                mTvStep2Num.setBackgroundResource(R.drawable.bg_org_circle)
                mTvStep2Num.setTextColor(Color.WHITE)
                mTvStep2Text.setTextAppearance(R.style.DarkBold13)
            } else {
                mTvStep2Num.setBackgroundResource(R.drawable.bg_grey_999_circle_line)
                mTvStep2Num.setTextColor(0xFF999999.toInt())
                mTvStep2Text.setTextAppearance(R.style.Gery13)
            }
            if (value == 2) {
                mTvStep3Num.setBackgroundResource(R.drawable.bg_org_circle)
                mTvStep3Num.setTextColor(Color.WHITE)
                mTvStep3Text.setTextAppearance(R.style.DarkBold13)
            } else {
                mTvStep3Num.setBackgroundResource(R.drawable.bg_grey_999_circle_line)
                mTvStep3Num.setTextColor(0xFF999999.toInt())
                mTvStep3Text.setTextAppearance(R.style.Gery13)
            }
        }

    init {
        // The looked-up views are children added by this inflate, so the lazy lookups above only
        // resolve after it runs.
        LayoutInflater.from(context).inflate(R.layout.layout_certification_step, this)

    }
}
