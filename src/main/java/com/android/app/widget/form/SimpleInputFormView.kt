/*
 * Wraps a titled text-entry row that shows either a single-line field or a multi-line area with a
 * live character counter, never both at once. init inflates the layout, reads the styled
 * attributes and applies them in this order: length limit, title and hint, mode, then split line.
 * Reads, enabling, hints, values and length limits cover both fields. Watchers, filters and input
 * type go to only one field: addValueTextWatcher picks whichever field is visible when it is
 * called, so it belongs after the mode is set, and setInputFilters, setInputType and
 * getValueEditView touch only the single-line field.
 */
package com.android.app.widget.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import watcher.TextWatcherAdapter
import app.util.isNotBlank
import com.velledor.terminal.R
import java.util.UUID

class SimpleInputFormView : ConstraintLayout {

    private lateinit var formTitle: TextView //标题
    private lateinit var formValue: EditText //值
    private lateinit var formValueMultiple: EditText //多行
    private lateinit var splitLine: View //分割线
    private lateinit var multipleTextNum: TextView //多行时文本数量

    /**
     * Length limits used when the attribute is absent: 50 for single-line and 500 for multi-line,
     * so a multi-line row with no limit set shows a counter such as 12/500.
     */
    private val defaultMaxInputNum = 50
    private val maxMultipleInputNum = 500
    private var maxInputNum = 0

    private var currentNotifyTextChange = true

    /**
     * Random for each instance, so two rows inflated from the same layout still get different ids;
     * a new value is made whenever the view is recreated.
     */
    private val formViewId = UUID.randomUUID().toString()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    fun addValueTextWatcher(textWatcher: TextWatcher) {
        // Visibility is checked at call time, so calling this before setIsMultiple(true) leaves
        // the watcher on the hidden single-line field.
        if (formValue.visibility == View.VISIBLE) {
            formValue.addTextChangedListener(textWatcher)
        } else {
            formValueMultiple.addTextChangedListener(textWatcher)
        }
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_input_form, this)
        formTitle = findViewById(R.id.sifv_tv_key)
        formValue = findViewById(R.id.sifv_et_single_input)
        formValueMultiple = findViewById(R.id.sifv_et_input_area)
        splitLine = findViewById(R.id.sifv_v_split_line)
        multipleTextNum = findViewById(R.id.sifv_tv_input_num)

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SimpleInputFormView).apply {
                val key = getString(2) //标题
                val hint = getString(0) //提示
                val isVisible = getBoolean(4, true) //是否显示分割线
                val inputNum = getBoolean(1, false) //是否多行
                // The default limit depends on the multi-line flag, so the flag is read first.
                val maxNum = if (inputNum) {
                    getInt(3, maxMultipleInputNum)
                } else {
                    getInt(3, defaultMaxInputNum)
                }
                this@SimpleInputFormView.maxInputNum = maxNum
                // Runs before setIsMultiple so that the counter's first text already uses this
                // limit.
                setMaxInputNum(maxNum)

                if (key.isNotBlank()) {
                    setFormKey(key!!)
                    // The hint falls back to a prompt built from the title, and stays unset when
                    // the title is blank.
                    if (hint.isNotBlank()) {
                        setFormInputHint(hint!!)
                    } else {
                        setFormInputHint("请输入$key")
                    }
                }

                setIsMultiple(inputNum)

                setSplitLineVisible(isVisible)
                recycle()
            }

        }
    }

    fun getInputText(): String {
        // Whether the multi-line area is visible decides the source; surrounding whitespace is
        // trimmed, so input of only spaces returns an empty string.
        return if (formValueMultiple.visibility == View.VISIBLE) {
            formValueMultiple.text.toString().trim()
        } else {
            formValue.text.toString().trim()
        }
    }


    /**
     * Only the two fields change their enabled state; the title and the counter are not touched.
     */
    override fun setEnabled(enabled: Boolean) {
        formValue.isEnabled = enabled
        formValueMultiple.isEnabled = enabled
    }

    fun setFormInputHint(hint: String) {
        formValue.hint = hint
        formValueMultiple.hint = hint
    }


    fun setFormKey(key: String) {
        if (key.isNotBlank()) {
            formTitle.text = key
        }
    }


    fun setFormValue(value: String) {
        // Blank values are ignored, so this cannot clear the fields; both fields get the same
        // text, so a later mode switch still shows it.
        if (value.isNotBlank()) {
            formValue.text.clear()
            formValueMultiple.text.clear()
            formValue.text.append(value)
            formValueMultiple.text.append(value)
        }
    }

    fun setIsMultiple(isMultiple: Boolean) {
        if (isMultiple) {
            formValueMultiple.visibility = VISIBLE
            multipleTextNum.visibility = VISIBLE
            formValue.visibility = GONE
            // The counter starts at zero even if text is already present and updates only on the
            // next edit; each call with true adds one more counter watcher.
            multipleTextNum.text = "0/$maxInputNum"
            formValueMultiple.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    multipleTextNum.text = "${s.length}/$maxInputNum"
                }
            })
        } else {
            formValue.visibility = VISIBLE
            formValueMultiple.visibility = GONE
            multipleTextNum.visibility = GONE
        }
    }


    fun setMaxInputNum(maxNum: Int) {
        this.maxInputNum = maxNum
        // Replaces every existing filter on both fields; with a limit of 50, input beyond the 50th
        // character is cut off. The counter label is not refreshed here.
        formValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum))
        formValueMultiple.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum))
    }


    fun setSplitLineVisible(show: Boolean) {
        if (show) {
            splitLine.visibility = VISIBLE
        } else {
            splitLine.visibility = GONE
        }
    }

    fun getFormViewId(): String {
        return formViewId
    }

    fun getValueEditView(): EditText {
        return formValue
    }

    fun setCurrentNotifyTextChangeListener(isEnable: Boolean) {
        this.currentNotifyTextChange = isEnable
    }

    fun setInputFilters(filter: Array<InputFilter>) {
        // Replaces the whole filter array, including the length limit from setMaxInputNum, and
        // leaves the multi-line field unchanged.
        formValue.filters = filter
    }

    fun setInputType(inputType: Int) {
        formValue.inputType = inputType
    }
}
