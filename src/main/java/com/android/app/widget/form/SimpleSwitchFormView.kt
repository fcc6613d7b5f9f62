/*
 * Builds a labelled switch row whose side label shows one of two configured strings, chosen by the
 * switch state. init inflates the layout and applies the styled attributes before it installs the
 * switch listener, so the initial state taken from attributes updates the label without reaching
 * any callback. Every path that changes state (the switch listener, setChecked, syncChecked and
 * toggleSwitch) ends in updateOptionText, which keeps the label in step with the switch. The
 * external callback is invoked only from the switch listener.
 */
package com.android.app.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.isNotBlank
import com.android.app.widget.form.widget.SwitchButton
import com.velledor.terminal.R
import java.util.UUID

class SimpleSwitchFormView : ConstraintLayout {

    private lateinit var formTitle: TextView // 标题
    private lateinit var formOption: TextView // 开关的选项
    private lateinit var formSwitch: SwitchButton //开关
    private lateinit var splitLine: View // 分割线

    /**
     * Starts as two empty strings, so the label stays empty until setOptionValues; index 0 is
     * shown when checked and index 1 when unchecked.
     */
    private val optionValues = mutableListOf("", "") //两个值

    /**
     * 回调函数
     */
    private var formCheckedChangeListener: ((checked: Boolean) -> Unit)? = null
    private val formViewId = UUID.randomUUID().toString()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    /**
     * 切换开关并更新文本
     */
    fun toggleSwitch(noEvent: Boolean) {
        // Hands noEvent to the switch, then refreshes the label, even if the switch listener has
        // already done so.
        formSwitch.toggle(noEvent)
        updateOptionText()
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_switch_form, this)
        formTitle = findViewById(R.id.ssfv_tv_key)
        formOption = findViewById(R.id.ssfv_tv_option)
        formSwitch = findViewById(R.id.ssfv_sb_button)
        splitLine = findViewById(R.id.ssfv_v_split_line)

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SimpleSwitchFormView).apply {
                val key = getString(2) // 标题
                val checked = getBoolean(1, false) // 是否开启
                // The fallback color applies only when the attribute is missing.
                val checkedColor = getColor(0, 0xFFF32F2F.toInt()) // 开启时的颜色
                val isShow = getBoolean(3, true) // 是否显示分割线

                setFormKey(key)
                setFormCheckedColor(checkedColor)
                // The listener is not registered yet at this point, so this initial state never
                // reaches formCheckedChangeListener.
                setChecked(checked, false)

                setSplitLineVisible(isShow)

                recycle()
            }
        }

        formSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateOptionText() //更新文本
            formCheckedChangeListener?.invoke(isChecked)
        }
    }

    fun syncChecked(checked: Boolean) {
        // Unlike setChecked, this toggles with the switch's default event behaviour, because no
        // noEvent flag is passed.
        if (formSwitch.isChecked != checked) {
            formSwitch.toggle()
        }
        updateOptionText()
    }

    /**
     * 设置开关状态，状态不同时才切换
     * @param checked 是否启用ON状态
     */
    fun setChecked(checked: Boolean, noEvent: Boolean) {
        if (formSwitch.isChecked != checked) {
            formSwitch.toggle(noEvent)
        }
        updateOptionText()
    }

    fun setFormKey(key: String?) {
        // A blank title leaves the previous text in place.
        if (key.isNotBlank()) {
            formTitle.text = key
        }
    }


    /**
     * With fewer than two values, getOrNull yields null and the label shows empty; the text is
     * refreshed at once.
     */
    fun setOptionValues(vararg values: String) {
        optionValues.clear()
        optionValues.addAll(values)
        // This is the only place that makes the option label visible.
        formOption.visibility = VISIBLE
        updateOptionText()
    }

    fun setSplitLineVisible(show: Boolean) {
        if (show) {
            splitLine.visibility = VISIBLE
        } else {
            splitLine.visibility = GONE
        }
    }

    fun setSwitchButtonVisible(isVisible: Boolean) {
        formSwitch.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 获取当前开关状态
     */
    fun isSwitchChecked(): Boolean {
        return formSwitch.isChecked
    }

    /**
     * 获取视图的id
     */
    fun getFormViewId(): String {
        return formViewId
    }


    /**
     * 获取选项下标
     */
    fun getCheckedIndex(): Int {
        // Maps checked to 1 and unchecked to 0; updateOptionText uses the reverse order when
        // indexing the label list.
        return if (formSwitch.isChecked) 1 else 0
    }

    /**
     * 根据当前开关状态更新文本
     */
    private fun updateOptionText() {
        // For example, values ("On", "Off") show On when checked and Off when unchecked; getOrNull
        // keeps a shorter list from throwing.
        val value = if (formSwitch.isChecked) {
            optionValues.getOrNull(0)
        } else {
            optionValues.getOrNull(1)
        } ?: "" //如果没有配置则显示空
        formOption.text = value
    }

    /**
     * 设置开关的颜色
     */
    fun setFormCheckedColor(color: Int) {
        formSwitch.setCheckedColor(color)
    }


    fun setOnFormCheckedChangeListener(listener: (isChecked: Boolean) -> Unit) {
        // Holds a single callback, so a later call replaces the earlier one.
        this@SimpleSwitchFormView.formCheckedChangeListener = listener
    }
}
