/*
 * Inflates a placeholder layout with a hint text, which can be set from an XML attribute or from
 * code.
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

class EmptyView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private lateinit var mTvHint: TextView

    init {
        initView(attributeSet)
    }

    @SuppressLint("CustomViewStyleable")
    fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_content_null, this)
        // Bound right after inflation, because setHintText writes to this lateinit field and would
        // fail if it were called earlier.
        mTvHint = findViewById(R.id.tv_hint)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
            // Index 0 of the EmptyView styleable is taken as the hint. When the attribute is
            // absent, getString returns null and the layout's default text stays.
            typedArray.getString(0)?.let { hint -> setHintText(hint) }

            //tell the TypedArray object that you are done with it
            typedArray.recycle()
        }
    }


    fun setHintText(hint: String) {
        mTvHint.text = hint
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
