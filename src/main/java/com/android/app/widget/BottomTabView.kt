/*
 * Draws a five-tab bottom bar from an inflated layout. It puts the tab at the chosen position in
 * the selected style and reports each selection to an optional position listener. The click
 * handlers set up in init send every tab tap through selectTab, which restyles all five tabs and
 * then calls that listener. The fifth tab's icon has several variants chosen by centerType.
 * currentTab is remembered so that resetCenterType and clearCenterType can redraw that icon in the
 * right selected state. A separate badge image passes the stored mineType string to its own
 * listener.
 */
package com.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velledor.terminal.R
import ext.onClick

class BottomTabView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Each view lookup is lazy, so the first access must come after the inflate call in init.
     * Whatever that first lookup returns is cached for the life of the view.
     */
    private val mLlTb1 by lazy { findViewById<LinearLayout>(R.id.ll_tb1) }
    private val mIvTb1Img by lazy { findViewById<ImageView>(R.id.iv_tb1_img) }
    private val mTvTb1Txt by lazy { findViewById<TextView>(R.id.tv_tb1_txt) }

    private val mLlTb2 by lazy { findViewById<LinearLayout>(R.id.ll_tb2) }
    private val mIvTb2Img by lazy { findViewById<ImageView>(R.id.iv_tb2_img) }
    private val mTvTb2Txt by lazy { findViewById<TextView>(R.id.tv_tb2_txt) }

    private val mLlTb3 by lazy { findViewById<LinearLayout>(R.id.ll_tb3) }
    private val mIvTb3Img by lazy { findViewById<ImageView>(R.id.iv_tb3_img) }
    private val mTvTb3Txt by lazy { findViewById<TextView>(R.id.tv_tb3_txt) }

    private val mLlTb4 by lazy { findViewById<LinearLayout>(R.id.ll_tb4) }
    private val mIvTb4Img by lazy { findViewById<ImageView>(R.id.iv_tb4_img) }
    private val mTvTb4Txt by lazy { findViewById<TextView>(R.id.tv_tb4_txt) }

    /**
     * Typed as a FrameLayout, so the layout must declare a FrameLayout with this id or the cast in
     * findViewById fails.
     */
    private val mLlTb5 by lazy { findViewById<FrameLayout>(R.id.ll_tb5) }
    private val mIvTb5Img by lazy { findViewById<ImageView>(R.id.iv_tb5_img) }
    private val mTvTb5Txt by lazy { findViewById<TextView>(R.id.tv_tb5_txt) }
    private val mVMsgDot by lazy { findViewById<View>(R.id.v_dot) }

    private val mCenterType by lazy { findViewById<ImageView>(R.id.iv_user_type) }

    private var onTabChangeListener: ((position: Int) -> Unit)? = null

    /**
     * Passed unchanged to onMineTypeClickListener when the badge image is tapped. clearCenterType
     * empties it.
     */
    internal var mineType: String = ""
    internal var onMineTypeClickListener: ((type: String) -> Unit)? = null

    /**
     * Index of the last selected tab, 0 to 4 in normal use. resetCenterType and clearCenterType
     * read it to pick the selected or unselected fifth-tab icon.
     */
    private var currentTab = 0
    /**
     * Picks the fifth tab's icon family in selectTab: 0 gives the default icons, 1 the farm
     * variants, and any other value the distributor variants.
     */
    private var centerType = 0

    init {
        // Inflation must run before the lines below, since they trigger the first lazy lookups.
        // Text colours are not set here, so the layout's own colours show until the first
        // selectTab call.
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_tabs, this)
        mIvTb1Img.setImageResource(R.mipmap.ic_tab1_select)
        mTvTb1Txt.text = "首页"
        mIvTb2Img.setImageResource(R.mipmap.ic_tab2_unselect)
        mTvTb2Txt.text = "订单"
        mIvTb3Img.setImageResource(R.mipmap.ic_tab3_unselect)
        mTvTb3Txt.text = "发布"
        mIvTb4Img.setImageResource(R.mipmap.ic_tab3_unselect)
        mTvTb4Txt.text = "资讯"
        mIvTb5Img.setImageResource(R.mipmap.ic_tab4_unselect)
        mTvTb5Txt.text = "我的"
        mLlTb1.onClick {
            selectTab(0)
        }
        mLlTb2.onClick {
            selectTab(1)
        }
        mLlTb3.onClick {
            selectTab(2)
        }
        mLlTb4.onClick {
            selectTab(3)
        }
        mLlTb5.onClick {
            selectTab(4)
        }
        mCenterType.onClick {
            onMineTypeClickListener?.invoke(mineType)
        }
    }

    /**
     * Restyles all five tabs on every call, even when position equals currentTab, and then always
     * invokes the tab-change listener. A position outside 0..4 leaves every tab unselected, but it
     * is still stored and reported.
     */
    fun selectTab(position: Int) {
        currentTab = position
        if (position == 0) {
            mIvTb1Img.setImageResource(R.mipmap.ic_tab1_select)
            mTvTb1Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb1Img.setImageResource(R.mipmap.ic_tab1_unselect)
            mTvTb1Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }
        if (position == 1) {
            mIvTb2Img.setImageResource(R.mipmap.ic_tab2_select)
            mTvTb2Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb2Img.setImageResource(R.mipmap.ic_tab2_unselect)
            mTvTb2Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }
        if (position == 2) {
            mIvTb3Img.setImageResource(R.mipmap.ic_tab3_select)
            mTvTb3Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb3Img.setImageResource(R.mipmap.ic_tab3_unselect)
            mTvTb3Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }
        if (position == 3) {
            mIvTb4Img.setImageResource(R.mipmap.ic_tab3_select)
            mTvTb4Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            mIvTb4Img.setImageResource(R.mipmap.ic_tab3_unselect)
            mTvTb4Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }
        if (position == 4) {
            // Example: with centerType 1 and position 4 the farm selected icon is shown; with
            // centerType 5 the distributor selected icon is shown.
            when (centerType) {
                0 -> {
                    mIvTb5Img.setImageResource(R.mipmap.ic_tab4_select)
                }
                1 -> {
                    mIvTb5Img.setImageResource(R.mipmap.ic_tab4_select_farm)
                }
                else -> {
                    mIvTb5Img.setImageResource(R.mipmap.ic_tab4_select_distributor)
                }
            }
            mTvTb5Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_select))
        } else {
            when (centerType) {
                0 -> {
                    mIvTb5Img.setImageResource(R.mipmap.ic_tab4_unselect)
                }
                1 -> {
                    mIvTb5Img.setImageResource(R.mipmap.ic_tab4_unselect_farm)
                }
                else -> {
                    mIvTb5Img.setImageResource(R.mipmap.ic_tab4_unselect_distributor)
                }
            }
            mTvTb5Txt.setTextColor(context.resources.getColor(R.color.bottom_tab_text_unselect))
        }

        // The listener fires after the visuals are updated, so a handler that reads the bar sees
        // the new selection.
        onTabChangeListener?.invoke(position)
    }

    fun setDotViewVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden dot takes no layout space.
        mVMsgDot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Returns the fifth tab to its default icons and leaves the badge image, mineType and the
     * label colour as they are.
     */
    fun resetCenterType() {
        centerType = 0
        if (currentTab == 4) {
            mIvTb5Img.setImageResource(R.mipmap.ic_tab4_select)
        } else {
            mIvTb5Img.setImageResource(R.mipmap.ic_tab4_unselect)
        }
    }

    /**
     * Does what resetCenterType does, and also hides the badge image and empties mineType, so the
     * string held for the badge listener is empty afterwards.
     */
    fun clearCenterType() {
        mCenterType.visibility = View.GONE
        centerType = 0
        mineType = ""
        if (currentTab == 4) {
            mIvTb5Img.setImageResource(R.mipmap.ic_tab4_select)
        } else {
            mIvTb5Img.setImageResource(R.mipmap.ic_tab4_unselect)
        }
    }

    /**
     * Replaces any earlier listener, since only one is held. The same holds for
     * setOnTabChangeListener.
     */
    fun setOnMineTypeClickListener(l: (type: String) -> Unit) {
        onMineTypeClickListener = l
    }

    fun setOnTabChangeListener(l: (position: Int) -> Unit) {
        onTabChangeListener = l
    }
}
