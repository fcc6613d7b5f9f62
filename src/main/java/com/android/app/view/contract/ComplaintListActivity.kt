package com.android.app.view.contract

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.contract.fragment.ComplaintReceiveFragment
import app.contract.fragment.ComplaintSendFragment
import app.ui.ComplaintListActivityBase
import com.android.app.databinding.ActivityComplaintListBinding

/**
 * Hosts two complaint list tabs; titles and fragments are index-aligned, so the first title labels
 * ComplaintSendFragment and the second ComplaintReceiveFragment.
 */
class ComplaintListActivity : ComplaintListActivityBase<ActivityComplaintListBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTabs()
        initListeners()
    }

    private fun initTabs() {
        setupTitleView(binding.stvTitle)

        // 1. 准备数据源
        val titles = arrayListOf("我发起的", "我收到的")
        val fragments = arrayListOf<Fragment>()

        // 2. 实例化 Fragment
        fragments.add(ComplaintSendFragment())
        fragments.add(ComplaintReceiveFragment())

        // 3. 配置 ViewPager
        binding.vpPager.also { vp ->
            // 缓存所有页面，切换时不销毁
            vp.offscreenPageLimit = fragments.size
            // With the limit equal to the page count (2), neither page is destroyed when the user
            // switches tabs.
            vp.adapter = ComplaintPagerAdapter(fragments, supportFragmentManager)
        }

        // 4. 绑定 Tab 和 ViewPager
        binding.tlTab.setViewPager(binding.vpPager, titles.toTypedArray())
    }

    override fun initData() {
        // 预留
    }

    private fun initListeners() {
        // 预留
    }
    /**
     * The adapter hands back the same prebuilt fragment instances; with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches resumed state.
     */
    private class ComplaintPagerAdapter(
        private val fragments: ArrayList<Fragment>,
        fm: FragmentManager
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = fragments.size
        override fun getItem(position: Int): Fragment = fragments[position]
    }
}
