/*
 * A clickable menu row with an icon, a title, a split line and a right arrow, configured from XML
 * attributes or through its setters. Construction inflates layout_simple_fun_menu, binds the four
 * child views and applies any styled attributes. It then routes clicks on the whole row to a
 * listener that can be supplied later with setOnFromClickListener.
 */
package com.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.isNotBlank
import ext.onClick
import com.velledor.terminal.R

class SimpleFunMenuView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private var funClickListener: (() -> Unit)? = null

    private lateinit var mFunIcon: ImageView
    private lateinit var mFunTitle: TextView
    private lateinit var mFunSplitLine: View
    private lateinit var mFunRightArrow: View

    init {
        this.initView(attributeSet)
    }

    fun initView(attr: AttributeSet?) {

        LayoutInflater.from(context).inflate(R.layout.layout_simple_fun_menu, this)

        mFunIcon = findViewById(R.id.sfm_iv_icon)
        mFunTitle = findViewById(R.id.sfm_tv_title)
        mFunSplitLine = findViewById(R.id.sfm_v_split_line)
        mFunRightArrow = findViewById(R.id.sfm_iv_arrow)

        attr?.let {
            // The indices 0 to 3 follow the attribute order of R.styleable.SimpleFunMenuView:
            // icon, arrow, split line, title.
            val ta = context.obtainStyledAttributes(attr, R.styleable.SimpleFunMenuView)
            val title = ta.getString(3)
            val icon = ta.getResourceId(0, 0)
            // Split line and arrow default to visible when their attributes are absent. A missing
            // icon reads as 0 and a missing title as null, and the setters ignore both, leaving
            // the layout's own content.
            val splitLine = ta.getBoolean(2, true)
            val rightArrow = ta.getBoolean(1, true)
            setFunIcon(icon)
            setFunTitle(title)

            setSplitLineVisible(splitLine)
            setRightArrowVisible(rightArrow)

            ta.recycle()
        }

        // The lambda reads funClickListener only when a click arrives, so a listener set after
        // construction is the one called. With none set, the click does nothing.
        onClick(this) { funClickListener?.invoke() }
    }

    fun setFunTitle(title: String?) {
        // Only a title that passes isNotBlank replaces the text; otherwise the text from the
        // layout stays.
        if (title.isNotBlank()) {
            mFunTitle.text = title
        }
    }

    fun setRightArrowVisible(rightArrow: Boolean) {
        if (rightArrow) {
            mFunRightArrow.visibility = View.VISIBLE
        } else {
            mFunRightArrow.visibility = View.GONE
        }
    }

    fun setSplitLineVisible(splitLine: Boolean) {
        if (splitLine) {
            mFunSplitLine.visibility = View.VISIBLE
        } else {
            mFunSplitLine.visibility = View.GONE
        }
    }

    fun setFunIcon(icon: Int) {
        // 0 is what getResourceId returns when the attribute is missing, so the current image is
        // kept in that case.
        if (icon > 0) {
            mFunIcon.setImageResource(icon)
        }
    }

    fun setOnFromClickListener(listener: () -> Unit) {
        funClickListener = listener
    }

}
