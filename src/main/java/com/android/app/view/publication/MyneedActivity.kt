/*
 * Hosts four AllMyneedFragment pages in a ViewPager tied to a tab strip, and all four share one
 * MyneedVM. Only page 1 supports manage mode, which shows a bar with select-all and delete. The
 * flags for that mode live here and are pushed into fragments[1]. Specifying a deal is a chain of
 * calls: setCommodity stores the item and requests trade users, the tradeUsers observer opens a
 * picker, and picking a user sends orderCreate. The orderResult observer then refreshes the
 * current page and opens PayDepositActivity.
 */
package com.android.app.view.publication

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.util.extractList
import injection.MyneedHiltActivity
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityMyneedBinding
import com.android.app.entity.MyCommodityEntity
import com.android.app.entity.OrderEntity
import com.android.app.entity.SelectTradeUserEntity
import com.android.app.entity.api.request.CommodityRequest
import com.android.app.entity.api.request.SpecifyDealRequest
import com.android.app.view.purchase.PayDepositActivity
import com.android.app.viewmodel.mine.MyneedVM
import com.velledor.terminal.R
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class MyneedActivity: MyneedHiltActivity<ActivityMyneedBinding>() {
    /**
     * Updated only in onPageSelected; getPageIndex returns it as a string.
     */
    private var pageIndex = 0
    /**
     * True while the selection bar is shown. It is toggled in onManageClick and cleared when the
     * pager leaves page 1.
     */
    private var manageMode = false
    /**
     * Flipped by the select-all icon or set through setSelectAll, and forwarded to fragments[1].
     */
    private var selectAll = false
    /**
     * Set by setCommodity and read with !! in onTradeUserSelected, so setCommodity must run before
     * a user is picked.
     */
    private var commodity: MyCommodityEntity? = null
    val viewModel: MyneedVM by lazy {
        ViewModelProvider(this).get(MyneedVM::class.java)
    }
    private var customerName = ""
    /**
     * Replaced on each successful non-empty response; picker indices index into this list.
     */
    private var tradeUsers = mutableListOf<SelectTradeUserEntity>()
    /**
     * The order matches the tab titles, and index 1 is the only page that manage mode drives.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)

        // The string argument "0".."3" follows the tab order, and each page gets the activity's
        // view model.
        fragments.add(AllMyneedFragment("0", viewModel))
        fragments.add(AllMyneedFragment("1",  viewModel))
        fragments.add(AllMyneedFragment("2",  viewModel))
        fragments.add(AllMyneedFragment("3",  viewModel))

        // A limit of 4 covers every page, so the pager keeps all four fragments alive rather than
        // destroying off-screen ones.
        mBinding.vpPager.offscreenPageLimit = fragments.size
        mBinding.vpPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        mBinding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Page 1 gets the manage label; any other page hides it and closes manage mode if it
            // was open.
            override fun onPageSelected(position: Int) {
                pageIndex = position
                when (position) {
                    1 -> {
                        mBinding.stvTitle.setRightText("管理")
                    }
                    else -> {
                        // Leaving the manageable tab ends manage mode
                        mBinding.stvTitle.hideRightText()
                        if (manageMode == true) {
                            mBinding.rlSelect.visibility = View.GONE
                            manageMode = false
                            (fragments[1] as AllMyneedFragment).updateSelectAll(selectAll)
                        }
                    }
                }
            }
        })

        // The four titles bind to pages 0..3 in the same order as fragments.
        mBinding.tlTab.setViewPager(mBinding.vpPager, arrayOf("全部", "待对接", "对接中", "已完成"))
        mBinding.tlTab.setOnTabSelectListener(object : OnTabSelectListener {
            // Moves the pager and refreshes the chosen page; onPageSelected also fires through the
            // pager.
            override fun onTabSelect(position: Int) {
                mBinding.vpPager.currentItem = position
                val fragment = (fragments[position] as AllMyneedFragment)
                fragment.refresh()
            }

            override fun onTabReselect(position: Int) {
            }
        })

        mBinding.stvTitle.setOnRightClickListener {
            onManageClick(it)
        }

        mBinding.ivImage.setOnClickListener {
             onSelectAllClick(it)
    }

        mBinding.tvDelect.setOnClickListener { onDeleteClick(it) }
    }

    override fun initData() {
        // Both responses come from the shared view model; the first is triggered by setCommodity,
        // the second by onTradeUserSelected.
        viewModel.tradeUsers.observe(this, ::handleTradeUsersResponse)
        viewModel.orderResult.observe(this, ::handleSpecifyDealResponse)
    }

    /**
     * A non-empty list replaces tradeUsers and opens the picker, an empty one shows a toast, and a
     * failure shows the server's msg.
     */
    private fun handleTradeUsersResponse(it: ApiResponse<List<SelectTradeUserEntity>>) {
        if (it.isSuccess) {
            val list = it.extractList<SelectTradeUserEntity>()
            if (list.isNotEmpty()) {
                tradeUsers = list.toMutableList()
                showTradeUserPicker()
            } else {
                showToast("您还未添加指定交易用户，请添加之后再进行此操作")
            }
        } else {
            showToast(it.msg)
        }
    }

    /**
     * Refreshes whichever page is current, then casts data to OrderEntity; the cast throws if data
     * is null or another type.
     */
    private fun handleSpecifyDealResponse(it: ApiResponse<*>) {

        if (it.isSuccess) {
            showToast("指定成功")
            val fragment = (fragments[mBinding.vpPager.currentItem] as AllMyneedFragment)
            fragment.refresh()
            val order = it.data as OrderEntity
            // The id and deposit are sent as strings and createTime as given.
            val intent = Intent(this, PayDepositActivity::class.java)
                .putExtra("come_from", "order_list")
                .putExtra("order_id", order.id.toString())
                .putExtra("amount_value", order.deposit.toString())
                .putExtra("time_limit", order.createTime)
            startActivity(intent)
        } else {
            showToast(it.msg)
        }
    }

    /**
     * Flips manage mode, swaps the title label and bar visibility, sets manageMode on
     * fragments[1], and resets the select-all icon to unselected.
     */
    private fun onManageClick(view: View) {
        manageMode = !manageMode
            if (manageMode) {
                mBinding.stvTitle.setRightText("取消")
                mBinding.rlSelect.visibility = View.VISIBLE
            } else {
                mBinding.stvTitle.setRightText("管理")
                mBinding.rlSelect.visibility = View.GONE
            }

        (fragments[1] as AllMyneedFragment).let {
            it.manageMode = manageMode
        }
        mBinding.ivImage.setBackgroundResource(R.mipmap.select_no)
    }

    /**
     * Flips selectAll, mirrors it in the icon, and pushes it to fragments[1].
     */
    private fun onSelectAllClick(view: View) {
        selectAll = !selectAll
        if (selectAll == true){
            mBinding.ivImage.setBackgroundResource(R.mipmap.select_yes)
        }else{
            mBinding.ivImage.setBackgroundResource(R.mipmap.select_no)
        }
        (fragments[1] as AllMyneedFragment).setSelectAll(selectAll)

    }

    /**
     * Collects the ids of items whose selectCommodity is set. For example, items 5, 7 and 9 with
     * only 7 selected give [7]. An empty result stops with a toast instead of sending a request.
     */
    private fun onDeleteClick(view: View) {
        val fragment = fragments[1] as AllMyneedFragment
        val items = fragment.getSelectedCommodities()
        val ids = mutableListOf<Long>()
        for (i in items.indices) {
            if (items[i].selectCommodity) {
                ids.add(items[i].id)
            }
        }
        Log.e("------", Gson().toJson(ids))
        if (ids.isEmpty()) {
            showToast("请选择待删除的需求")
            return
        }
        val req = CommodityRequest(ids)
        viewModel.deleteData(req)
    }

    /**
     * i indexes tradeUsers, while i1 and i2 are not used. A null entry falls back to an empty name
     * and a firm id of -1.
     */
    private fun onTradeUserSelected(i: Int, i1: Int, i2: Int, view: View) {
        customerName = tradeUsers[i]?.customerName?:""
        val request = SpecifyDealRequest()
        // These three !! reads throw if setCommodity was never called.
        request.quantity = commodity?.quantity!!
        request.commodityId = commodity?.id!!
        request.phone = commodity?.contactWay!!
        request.customerFirmId = tradeUsers[i]?.customerFirmId?:-1
        request.subjectType = 4
        viewModel.orderCreate(request)
    }
    /**
     * Updates the flag and icon without forwarding to fragments[1], unlike onSelectAllClick.
     */
    fun setSelectAll(flag:Boolean){
        selectAll = flag
        if (selectAll == true){
            mBinding.ivImage.setBackgroundResource(R.mipmap.select_yes)
        }else{
            mBinding.ivImage.setBackgroundResource(R.mipmap.select_no)
        }
    }
    /**
     * Builds the options picker inside rlLayout1. Confirming a row calls onTradeUserSelected with
     * the row indices.
     */
    fun showTradeUserPicker() {
        val view = OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View ->
            onTradeUserSelected(options1, option2, options3, v)
        }
            .setTitleText("请选择")
            .setDividerColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.7f)
            .setDividerColor(Color.parseColor("#ffffff"))
            .setDecorView(mBinding.rlLayout1)
            .build<SelectTradeUserEntity>()

        // Fills the picker from tradeUsers, so the indices it reports match that list.
        view.setPicker(tradeUsers)
        view.show()
    }

    fun getPageIndex(): String {
        return pageIndex.toString()
    }

    fun isManageMode(): Boolean {
        return manageMode
    }

    /**
     * Entry point of the deal flow; the trade-user result arrives asynchronously through the
     * tradeUsers observer.
     */
    fun setCommodity(entity: MyCommodityEntity) {
        this.commodity = entity
        viewModel.selectTradeUser()
    }

    override fun initView() {
    }
}
