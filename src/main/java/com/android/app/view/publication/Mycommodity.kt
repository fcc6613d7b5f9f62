/*
 * Shows the user's published commodities in four pager pages, one AllMycommodityFragment per
 * status type from "0" to "3", all sharing this activity's view model. The tab strip and the pager
 * keep each other in step. Only page 1 has a manage mode: the title's right text turns it on and
 * off, and the bottom bar selects or deletes that page's rows. A row starts the specify flow
 * through setCommodity, which asks the view model for trade users. The picker then opens from the
 * tradeUsers observer, and the chosen user goes into an order whose result refreshes the visible
 * page.
 */
package com.android.app.view.publication

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.util.extractList
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityMycommodityBinding
import com.android.app.entity.MyCommodityEntity
import com.android.app.entity.SelectTradeUserEntity
import com.android.app.entity.api.request.CommodityRequest
import com.android.app.entity.api.request.SpecifyDealRequest
import com.android.app.viewmodel.mine.MycommodityVM
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.terminal.R
import injection.MycommodityHiltActivity

/**
 * My commodities (opened from the mine tab and after signing): the user's published commodities
 * (release type "1") under four status tabs, as MyneedActivity shows the user's demands. The
 * "待对接" tab has a manage mode whose selected rows are deleted; a row's specify action picks one
 * of the user's trade customers and sells the commodity to them (tradeType "2").
 */
class Mycommodity : MycommodityHiltActivity<ActivityMycommodityBinding>() {
    /**
     * The pager's current page, updated on each page change and read through getPageIndex.
     */
    private var pageIndex = 0
    /**
     * Only page 1 can be in manage mode; leaving that page turns it off.
     */
    private var manageMode = false
    private var selectAll = false
    /**
     * The row whose specify action is in progress; null until setCommodity runs, and a picker
     * choice without it sends nothing.
     */
    private var commodity: MyCommodityEntity? = null
    /**
     * The list last given to the picker, so the picker's index i picks the same entry here.
     */
    private var tradeUsers = mutableListOf<SelectTradeUserEntity>()
    private val fragments = ArrayList<AllMycommodityFragment>()

    val viewModel: MycommodityVM by lazy { ViewModelProvider(this).get(MycommodityVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        observeLoading(viewModel.showLoading)
        // Types go in tab order, so fragments[1] is the "待对接" page that the manage and delete code
        // address.
        for (type in listOf("0", "1", "2", "3")) fragments.add(AllMycommodityFragment(type, viewModel))

        // A limit equal to the page count keeps every page's fragment attached, so fragments[1]
        // and fragments[position] can be called while another page shows.
        binding.vpPager.offscreenPageLimit = fragments.size
        binding.vpPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        binding.vpPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageIndex = position
                // The manage button is offered only on page 1; moving away with manage mode on
                // hides the select bar and takes the fragment out of manage mode too.
                if (position == 1) {
                    binding.stvTitle.setRightText("管理")
                } else {
                    binding.stvTitle.hideRightText()
                    if (manageMode) {
                        binding.rlSelect.visibility = View.GONE
                        manageMode = false
                        fragments[1].manageMode = false
                    }
                }
            }
        })
        binding.tlTab.setViewPager(binding.vpPager, arrayOf("全部", "待对接", "对接中", "已完成"))
        binding.tlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpPager.currentItem = position
                // A tab tap both turns the pager and reloads that page's list.
                fragments[position].refresh()
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.stvTitle.setOnRightClickListener { onManageClick() }
        binding.ivImage.setOnClickListener { onSelectAllClick() }
        binding.tvDelect.setOnClickListener { onDeleteClick() }
    }

    override fun initData() {
        // The view model's results come back only through these observers, so they must be
        // registered before a row calls setCommodity.
        viewModel.tradeUsers.observe(this) { onTradeUsers(it) }
        viewModel.orderResult.observe(this) { onSpecified(it) }
    }

    private fun onManageClick() {
        manageMode = !manageMode
        binding.stvTitle.setRightText(if (manageMode) "取消" else "管理")
        binding.rlSelect.visibility = if (manageMode) View.VISIBLE else View.GONE
        fragments[1].manageMode = manageMode
        // Each toggle starts with the select-all mark cleared; this changes only the mark, not the
        // fragment's rows.
        setSelectAll(false)
    }

    private fun onSelectAllClick() {
        // Flips the mark, then pushes the new state to every row of page 1.
        setSelectAll(!selectAll)
        fragments[1].setSelectAll(selectAll)
    }

    private fun onDeleteClick() {
        // Keeps only the rows marked selected. For example, with three rows of which two are
        // marked, the request carries two ids; with none marked, a toast is shown and nothing is
        // sent.
        val ids = fragments[1].getSelectedCommodities().filter { it.selectCommodity }.map { it.id }
        if (ids.isEmpty()) {
            showToast("请选择待删除的商品")
            return
        }
        viewModel.deleteData(CommodityRequest(ids.toMutableList()))
    }

    private fun onTradeUsers(response: ApiResponse<List<SelectTradeUserEntity>>) {
        if (!response.isSuccess) {
            showToast(response.msg)
            return
        }
        // An empty list stops here with a hint to add trade users first, so the picker never opens
        // empty.
        val list = response.extractList()
        if (list.isEmpty()) {
            showToast("您还未添加指定交易用户，请添加之后再进行此操作")
            return
        }
        tradeUsers = list.toMutableList()
        // The picker is rebuilt for each request; only its first column index is used.
        val picker = OptionsPickerBuilder(this) { i, _, _, _ -> onTradeUserSelected(i) }
            .setTitleText("请选择")
            .setSubmitColor(Color.BLACK)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.7f)
            .setDecorView(binding.rlLayout1)
            .build<SelectTradeUserEntity>()
        picker.setPicker(tradeUsers)
        picker.show()
    }

    private fun onTradeUserSelected(i: Int) {
        val item = commodity ?: return
        val request = SpecifyDealRequest()
        request.commodityId = item.id
        // Falls back from availableQuantity to quantity to 0. For example, availableQuantity null
        // and quantity 5 gives 5.
        request.quantity = item.availableQuantity ?: item.quantity ?: 0
        request.phone = item.contactWay ?: ""
        request.tradeType = "2"
        // A missing firm id is sent as -1.
        request.customerFirmId = tradeUsers[i].customerFirmId ?: -1
        viewModel.orderCreate(request)
    }

    private fun onSpecified(response: ApiResponse<*>) {
        if (response.isSuccess) {
            showToast("指定成功")
            // Reloads whichever page is showing, not only page 1.
            fragments[binding.vpPager.currentItem].refresh()
        } else {
            showToast(response.msg)
        }
    }

    /** The select-all mark, as the list's rows leave it. */
    fun setSelectAll(flag: Boolean) {
        selectAll = flag
        binding.ivImage.setBackgroundResource(if (flag) R.mipmap.select_yes else R.mipmap.select_no)
    }

    /**
     * The page index as text, for example "2" for the third tab.
     */
    fun getPageIndex(): String = pageIndex.toString()

    /** Keeps the row for the deal and asks for the user's trade customers; the picker opens when they arrive. */
    fun setCommodity(entity: MyCommodityEntity) {
        commodity = entity
        viewModel.selectTradeUser()
    }
}
