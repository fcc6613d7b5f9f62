/*
 * Runs a three-step contract signing flow in a ViewPager holding the order, preview and progress
 * fragments in that order. The tab strip mirrors the pager but cannot be clicked or swiped. The
 * page changes only when goNext is called, which moves currentStep and the visible page together
 * and closes the screen after the last step.
 */
package com.android.app.view.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.android.app.databinding.ActivityContractSignBinding
import app.ui.ContractSignActivityBase
import app.contract.fragment.ContractOrderFragment
import app.contract.fragment.ContractPreviewFragment
import app.contract.fragment.ContractProgressFragment

class ContractSignActivity : ContractSignActivityBase<ActivityContractSignBinding>() {

    /**
     * Must match the pager's current item; goNext updates both together, so changing this directly
     * would leave them out of step.
     */
    var currentStep = 0  // 当前步骤：0=订单合同信息, 1=签约进度, 2=合同预览


    // 标题栏返回按钮点击
    fun onTitleBackClick(view: View) = finish()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 监听返回按钮
        binding.stvTitle.setLeftClickListener { view -> onTitleBackClick(view) }

        // 设置Tab标题
        val tabStrings=mutableListOf<String>().apply {
            add("订单合同信息")
            add("签约进度")
            add("合同预览")
        }

        // Tabs are disabled here, and below the strip is made unclickable and the pager no-scroll,
        // so the user cannot jump past currentStep.
        binding.tlTab.setTabsEnabled(false)
        binding.tlTab.setTabs(tabStrings)


        // 按Tab顺序依次添加页面
        val fragments = arrayListOf<Fragment>().apply {
            // ContractPreviewFragment holds the signing progress (confirm, then sign) and
            // ContractProgressFragment the last page, so the pages follow the tab titles.
            add(ContractOrderFragment())
            add(ContractPreviewFragment())
            add(ContractProgressFragment())
        }

        binding.vpPager.run {
            // A limit equal to the page count (3) keeps all three fragments alive at once, so
            // moving between steps does not rebuild earlier pages.
            offscreenPageLimit = fragments.size
            adapter=ContractPagerAdapter(fragments,supportFragmentManager)
        }
        binding.vpPager.setNoScroll(true)
        binding.tlTab.setClickable(false)
        binding.tlTab.setViewPager(binding.vpPager)

    }


    // 进入下一步
    fun goNext() {
        // From 0 it shows page 1, and from 1 it shows page 2. A call while on 2 finishes the
        // activity instead of going past the last page.
        if (currentStep < 2) { // 共三步：0、1、2
            currentStep++
            binding.vpPager.setCurrentItem(currentStep, true)
        } else {
            // 当前已经是最后一步，关闭页面
            finish()
        }
    }


    public fun openGoodsInfoEdit() {
        startActivity(Intent(this, ContractGoodsInfoEditActivity::class.java))
    }


    /**
     * ViewPager适配器，按位置返回传入的Fragment
     */
    // 1：只让当前页面的Fragment进入RESUMED状态
    class ContractPagerAdapter(private val fragments: ArrayList<Fragment>,fm: FragmentManager) : FragmentPagerAdapter(fm,1) {

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the instance passed in rather than creating one, so page order is exactly the
         * list order built in onCreate.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
