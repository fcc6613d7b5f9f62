/*
 * Shows a four-step take-goods progress bar driven by currentStep. The constructor inflates
 * layout_take_goods_step into this LinearLayout. The number and label views are looked up lazily,
 * on the first run of the setter, and then reused. Setting the index restyles every step in one
 * pass.
 */
package com.android.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.velledor.terminal.R

class TakeGoodsStepView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The initializer does not call the setter, so at first the steps look exactly as the layout
     * XML defines them.
     */
    var currentStep = 0
        set(value) {
            // An unchanged value exits early with no restyling. For example, moving from 1 to 1
            // does nothing, while moving from 1 to 3 restyles all four steps.
            if (field != value) {
                field = value
            } else {
                return
            }
            // The four checks are independent. The step equal to value gets the orange circle, a
            // white number and DarkBold13, and each other step gets the outlined circle, the fixed
            // color -6710887 and Gery13. With value 3 only step 4 is highlighted. Values below 0
            // or above 3 leave every step unselected.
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
        LayoutInflater.from(context).inflate(R.layout.layout_take_goods_step, this)
    }

    /**
     * Resolved on first access from the setter, which runs only after init has inflated the
     * layout, and cached afterwards.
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
