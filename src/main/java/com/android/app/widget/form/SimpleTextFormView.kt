/*
 * Builds a form row from a layout: a title, a value shown in one of two text views, a split line
 * and an arrow. The constructor reads the XML attributes and applies them through the same public
 * setters that callers use later. The value and the hint are written into both value views, so
 * switching single or multiple display never loses text. Only the text color tells a hint from a
 * value, so getFormValue returns the hint text while a hint is shown. A click anywhere on the row
 * calls the listener set through setOnFromClickListener.
 */
package com.android.app.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ext.onClick
import app.util.isNotBlank
import com.velledor.terminal.R
import java.util.UUID

/**
 * 表单 显示名称
 * formViewId:表单唯一id
 */
class SimpleTextFormView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    /**
     * A new random id is made for each instance, so the id is not kept when the view is recreated.
     */
    val formViewId: String = UUID.randomUUID().toString()
    /**
     * These starting colors are replaced in initView. The constructor's attribute set is non-null,
     * so that branch runs every time.
     */
    private var formValueColor = 0xFF666666.toInt()
    private var formValueHintColor = 0xFFBBBBBB.toInt()

    private lateinit var mFormTitle: TextView
    private lateinit var mFormValue: TextView
    private lateinit var mFormValueMultiple: TextView
    private lateinit var mFormSplitLine: View
    private lateinit var mFormRightArrow: View
    /**
     * Chooses which value view getFormValue reads. Only setIsMultiple changes it.
     */
    private var multiple: Boolean = false //是否多行显示
    private var onFormClickListener: (() -> Unit)? = null

    init {
        //与ui布局结合，就务必加载ui布局
        initView(attributeSet)
    }


    private fun initView(attr: AttributeSet?) {
        // The layout must be inflated into this view before the findViewById calls below can find
        // its children.
        LayoutInflater.from(context).inflate(R.layout.layout_simple_text_form, this)
        mFormTitle = findViewById(R.id.stfv_tv_key)
        mFormValue = findViewById(R.id.stfv_tv_value)
        mFormValueMultiple = findViewById(R.id.stfv_tv_value_multiple)
        mFormSplitLine = findViewById(R.id.stfv_v_split_line)
        mFormRightArrow = findViewById(R.id.stfv_iv_arrow)
        if (attr != null) {
            val ta = context.obtainStyledAttributes(
                attr, R.styleable.SimpleTextFormView
            )
            // The numbers are positions in the SimpleTextFormView styleable array.
            val key = ta.getString(3)
            val value = ta.getString(6)
            val hint = ta.getString(0)
            formValueColor =
                ta.getColor(7, context.resources.getColor(R.color.form_value_text))
            formValueHintColor =
                ta.getColor(1, context.resources.getColor(R.color.form_input_hint))
            val splitLineVisible = ta.getBoolean(5, true)
            val rightArrowVisible = ta.getBoolean(4, true)
            val isMultiple = ta.getBoolean(2, false)

            setFormKey(key)
            setIsMultiple(isMultiple)
            // A non-blank hint takes precedence, so the value attribute is ignored whenever a hint
            // is given.
            if (hint.isNotBlank())
                setFormValueHint(hint)
            else
                setFormValue(value)

            setSplitLineVisible(splitLineVisible)
            setRightArrowVisible(rightArrowVisible)
            // Recycled only after every attribute has been read.
            ta.recycle()
        }

        // The lambda reads the field when the click happens, so a listener set after construction
        // still takes effect.
        onClick(this) {
            onFormClickListener?.invoke()
        }
    }


    /**
     * 获取 form 输入值
     *
     * @return
     */
    fun getFormValue(): String {
        // Reads the view that is currently visible and trims it, so "  abc " becomes "abc".
        val view = if (multiple) mFormValueMultiple else mFormValue
        return view.text.toString().trim()
    }

    fun setFormKey(keyName: String?) {
        if (keyName.isNotBlank()) {
            mFormTitle.text = keyName
        }
    }

    /**
     * Writes both views and resets the value color, which clears any hint styling applied earlier.
     */
    fun setFormValue(value: String?) {
        if (value.isNotBlank()) {
            mFormValue.text = value
            mFormValueMultiple.text = value
        } else {
            mFormValue.text = ""
            mFormValueMultiple.text = ""
        }
        setFormValueColor(formValueColor)
    }

    fun setFormValueColor(color: Int) {
        mFormValue.setTextColor(color)
        mFormValueMultiple.setTextColor(color)
    }

    /**
     * The hint is real text in the value views, not the TextView hint, and it gets the hint color.
     */
    fun setFormValueHint(hint: String?) {
        if (hint.isNotBlank()) {
            mFormValue.text = hint
            mFormValueMultiple.text = hint
        } else {
            mFormValue.text = ""
            mFormValueMultiple.text = ""
        }
        setFormValueColor(formValueHintColor)
    }

    /**
     * Only swaps visibility, because both views already hold the same text.
     */
    fun setIsMultiple(isMultiple: Boolean) {
        this.multiple = isMultiple
        if (isMultiple) {
            mFormValue.setVisibility(View.GONE)
            mFormValueMultiple!!.setVisibility(View.VISIBLE)
        } else {
            mFormValueMultiple!!.setVisibility(View.GONE)
            mFormValue.setVisibility(View.VISIBLE)
        }
    }

    fun setRightArrowVisible(visible: Boolean) {
        if (visible) {
            mFormRightArrow!!.setVisibility(View.VISIBLE)
        } else {
            mFormRightArrow!!.setVisibility(View.GONE)
        }
    }

    fun setSplitLineVisible(visible: Boolean) {
        if (visible) {
            mFormSplitLine!!.setVisibility(View.VISIBLE)
        } else {
            mFormSplitLine!!.setVisibility(View.GONE)
        }
    }

    fun setOnFromClickListener(l: () -> Unit) {
        onFormClickListener = l
    }

}
