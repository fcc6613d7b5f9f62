package com.android.app.view.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.home2.HiltMainActivityBase
import app.home2.HomeFragment
import app.ui.OrderListFragment
import app.util.CityUtil
import com.android.app.databinding.ActivityMainBinding

/**
 * The home screen: a pager of the five tab pages (home, orders, publish, news, mine) under the
 * bottom tab bar. Written from its callers: the tab pages switch tabs through [selectTab] and
 * [selectTabDelayed]; the component injects it through HiltMainActivityBase.
 */
class MainActivity : HiltMainActivityBase<ActivityMainBinding>() {
    /**
     * The tab pages, in the bottom bar's order (home, orders, publish, news, mine); each joins once
     * its fragment is in the build.
     */
    private val fragments: MutableList<Fragment> = mutableListOf(HomeFragment(), OrderListFragment())

    /** The city store, set by the component (MainActivityFields). */
    lateinit var cityUtil: CityUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        binding.btvTab.setOnTabChangeListener { position ->
            if (position < fragments.size) binding.vpContent.setCurrentItem(position, false)
        }
        binding.btvTab.selectTab(0)
    }

    fun selectTab(position: Int) {
        binding.btvTab.selectTab(position)
    }

    fun selectTabDelayed(position: Int) {
        postDelayed({ selectTab(position) }, 200)
    }
}
