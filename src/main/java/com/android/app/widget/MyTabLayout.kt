package com.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.terminal.R

/**
 * The screens' tab strip: a row of text tabs (FlycoTabLayout's CommonTabLayout, without icons)
 * that can stand alone, reporting taps to an [OnTabSelectListener], or follow a ViewPager, as
 * SlidingTabLayout does: a tapped tab turns the pager and a turned page selects its tab.
 */
class MyTabLayout(context: Context, attrs: AttributeSet?) : CommonTabLayout(context, attrs) {

    /**
     * Text-only tabs. The icon ids are 0 and icons are hidden in init.
     */
    private class TitleTab(private val title: String) : CustomTabEntity {
        override fun getTabTitle(): String = title
        override fun getTabSelectedIcon(): Int = 0
        override fun getTabUnselectedIcon(): Int = 0
    }

    private var viewPager: ViewPager? = null
    private var listener: OnTabSelectListener? = null
    private var tabsEnabled = true

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // A page turned by swipe or code selects its tab without firing onTabSelect, so tab
            // listeners see only taps.
            super@MyTabLayout.setCurrentTab(position)
        }
    }

    init {
        setIconVisible(false)
        setTextSelectColor(ContextCompat.getColor(context, R.color.color_FFFF680A))
        setTextUnselectColor(ContextCompat.getColor(context, R.color.color_FF666666))
        setIndicatorColor(ContextCompat.getColor(context, R.color.color_FFFF680A))
        // At least 44dp tall, converted with the screen density.
        minimumHeight = (44 * resources.displayMetrics.density).toInt()
        // This listener is set once on the base class and never replaced. A tap turns the pager
        // first, then reaches the caller's listener.
        super.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager?.currentItem = position
                listener?.onTabSelect(position)
            }

            override fun onTabReselect(position: Int) {
                listener?.onTabReselect(position)
            }
        })
    }

    /** Shows one tab per title, the first one selected. */
    fun setTabs(titles: List<String>) {
        setTabData(ArrayList<CustomTabEntity>(titles.map { TitleTab(it) }))
        // setTabData builds new tab views, so the enabled state is applied to them again.
        applyTabsEnabled()
    }

    /** A disabled strip ignores taps on its tabs; it still follows its pager. */
    fun setTabsEnabled(enabled: Boolean) {
        tabsEnabled = enabled
        applyTabsEnabled()
    }

    private fun applyTabsEnabled() {
        // The first child holds one view per tab.
        val container = getChildAt(0) as ViewGroup
        for (i in 0 until container.childCount) {
            container.getChildAt(i).isEnabled = tabsEnabled
        }
    }

    override fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        // Only the caller's listener is stored; the base class keeps the one set in init.
        this.listener = listener
    }

    /** Follows the pager; the tabs are those set before, else the adapter's page titles. */
    fun setViewPager(viewPager: ViewPager) {
        // The previous pager is unhooked so its page changes no longer move this strip.
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        // Tabs set earlier win. Otherwise the pager must already have an adapter, or the !!
        // throws.
        if (tabCount == 0) {
            val adapter = viewPager.adapter!!
            setTabs((0 until adapter.count).map { adapter.getPageTitle(it)?.toString() ?: "" })
        }
        // The strip starts on the pager's current page.
        super.setCurrentTab(viewPager.currentItem)
    }

    fun setViewPager(viewPager: ViewPager, titles: Array<String>) {
        // Titles go in first, so tabCount is above 0 and the adapter's titles are not used.
        setTabs(titles.toList())
        setViewPager(viewPager)
    }

    fun setupWithViewPager(viewPager: ViewPager, titles: Array<String>) {
        setViewPager(viewPager, titles)
    }

    /** Selects the tab and turns the pager to its page, if there is one. */
    fun setCurrentTab(position: Int, smoothScroll: Boolean) {
        super.setCurrentTab(position)
        // The pager's page listener then selects the same tab again, which changes nothing.
        viewPager?.setCurrentItem(position, smoothScroll)
    }
}
