/*
 * Provides a stepper control whose add and reduce buttons move a value by step. setCurrentValue
 * clamps every value between minNum and maxNum and disables whichever button sits at a bound. XML
 * attributes set the bounds, step and start value when the view is built. Button taps report the
 * clamped result to an optional listener, while values set from code are not reported.
 */
package com.android.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velledor.terminal.R
import kotlin.math.max
import kotlin.math.min

@SuppressLint("CustomViewStyleable")
class NumberBoxView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private lateinit var mNumberAdd: View
    private lateinit var mNumberValue: TextView
    private lateinit var mNumberReduce: View

    // 最大值
    private var maxNum = Int.MAX_VALUE

    // 最小值
    private var minNum = 1

    // 变化的步长
    private var step = 1

    // 当前值
    private var currentValue = 1

    private var onValueChangeListener: ((newVal: Int) -> Unit)? = null

    init {
        initView(attributeSet)
    }

    fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_number_box, this)
        mNumberAdd = findViewById(R.id.nbl_fl_add)
        mNumberValue = findViewById(R.id.nbl_tv_num)
        mNumberReduce = findViewById(R.id.nbl_fl_reduce)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberBoxView)
            // Styleable indices are read as 0 for the maximum, 1 for the minimum, 2 for the step
            // and 3 for the start value. The start value is clamped only after both bounds are
            // known.
            maxNum = typedArray.getInt(0, Int.MAX_VALUE)
            minNum = typedArray.getInt(1, 1)
            currentValue = typedArray.getInt(3, 1)
            step = typedArray.getInt(2, 1)
            setCurrentValue(currentValue)
            typedArray.recycle()
        }
        mNumberAdd.setOnClickListener {
            // Example: with min 1, max 5, value 4 and step 2, a tap gives 6, which is clamped to 5
            // and disables the add button. The listener then receives 5.
            setCurrentValue(currentValue + step)
            onValueChangeListener?.invoke(currentValue)
        }
        mNumberReduce.setOnClickListener {
            setCurrentValue(currentValue - step)
            onValueChangeListener?.invoke(currentValue)
        }
    }

    // Clamps the value into [minNum, maxNum] and updates the buttons' enabled state
    fun setCurrentValue(newVal: Int) {
        // If minNum exceeds maxNum, maxNum wins: with min 10 and max 5, any input becomes 5.
        val temp = min(max(newVal, minNum), maxNum)
        mNumberValue.text = temp.toString()
        currentValue = temp
        mNumberReduce.isEnabled = temp != minNum
        mNumberAdd.isEnabled = temp != maxNum
    }

    fun setMaxNum(max: Int) {
        maxNum = max
        // The value is reclamped against the new bound and the button enabled states are
        // refreshed.
        setCurrentValue(currentValue)
    }

    /**
     * Like setMaxNum, this reclamps the current value and refreshes the buttons. The listener is
     * not told of any change this causes.
     */
    fun setMinNum(min: Int) {
        minNum = min
        setCurrentValue(currentValue)
    }

    fun getCurrentValue(): Int = currentValue

    fun setOnValueChangeListener(l: (newVal: Int) -> Unit) {
        onValueChangeListener = l
    }

    /**
     * Takes effect on the next tap only. The current value is neither reclamped nor changed.
     */
    fun setStep(value: Int) {
        step = value
    }
}
