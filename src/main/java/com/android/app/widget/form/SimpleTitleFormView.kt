/*
 * Builds a form header row from a layout, with a title and an optional delete icon. XML attributes
 * set the title and whether the icon is shown during construction. Tapping the icon passes the
 * tagger number to the delete listener, so one listener can tell rows apart.
 */
package com.android.app.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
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
class SimpleTitleFormView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    val formViewId: String = UUID.randomUUID().toString()
    private var onDelClickListener: ((Int) -> Unit)? = null
    /**
     * Stays -1 until setTagger is called, and the listener receives whatever value it holds at
     * click time.
     */
    private var tagger: Int = -1

    private lateinit var mFormTitle: TextView
    private lateinit var mFormDelete: ImageView

    init {
        //与ui布局结合，就务必加载ui布局
        initView(attributeSet)
    }


    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_title_form, this)
        mFormTitle = findViewById(R.id.stfv_tv_title)
        mFormDelete = findViewById(R.id.stfv_iv_delete)
        if (attr != null) {
            val ta = context.obtainStyledAttributes(
                attr, R.styleable.SimpleTitleFormView
            )
            val formTitle = ta.getString(0)
            // If the attribute is missing, the delete icon is hidden.
            val delVisible = ta.getBoolean(1, false)
            setFormTitle(formTitle)
            setDelVisible(delVisible)
            ta.recycle()
        }

        // Only the delete icon is clickable here, not the whole row.
        onClick(mFormDelete) {
            onDelClickListener?.invoke(tagger)
        }
    }


    fun setDelVisible(visible: Boolean) {
        if (visible) {
            mFormDelete.visibility = View.VISIBLE
        } else {
            mFormDelete.visibility = View.GONE
        }
    }

    /**
     * A blank title leaves the current text unchanged.
     */
    fun setFormTitle(formTitle: String?) {
        if (formTitle.isNotBlank()) {
            mFormTitle.text = formTitle
        }
    }

    fun setOnDelClickListener(l: (Int) -> Unit) {
        onDelClickListener = l
    }

    fun setTagger(i: Int) {
        tagger = i
    }

}
