/*
 * Shows three SuggestListFragment pages, created with indices 0, 1 and 2, in a ViewPager linked to
 * the tab layout. The pager adapter returns the prebuilt instances by position. An
 * offscreenPageLimit equal to the page count keeps every page alive once it has been created.
 */
package com.android.app.view.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.minepage.BaseMineTabActivity
import app.minepage.SuggestListFragment
import com.android.app.databinding.ActivityMySuggestBinding
import com.android.app.viewmodel.mine.MySuggestVM

/**
 * 我的意见反馈
 */
class MySuggestActivity : BaseMineTabActivity<ActivityMySuggestBinding>() {

    private val viewModel: MySuggestVM by lazy { ViewModelProvider(this).get(MySuggestVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTitleView(binding.stvTitle)

        val fragmentList = ArrayList<Fragment>()
        // All three pages receive the same MySuggestVM instance, owned by this activity.
        fragmentList.add(SuggestListFragment(viewModel, 0))
        fragmentList.add(SuggestListFragment(viewModel, 1))
        fragmentList.add(SuggestListFragment(viewModel, 2))

        binding.vpPager.offscreenPageLimit = fragmentList.size
        binding.vpPager.adapter = MySuggestPagerAdapter(fragmentList, supportFragmentManager)
        // The title array must have one entry per adapter page, which is three here.
        binding.tlTab.setViewPager(binding.vpPager, arrayOf("", "", ""))
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; the other
     * pages stay at STARTED.
     */
    class MySuggestPagerAdapter(private val list: ArrayList<Fragment>, fm: FragmentManager)
        : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

    }

}
