/*
 * Lets the user search customers by keyword, mark any number of results and submit the marked ones
 * through SpecifyVM. Search results are copied into specifyList in place, and the adapter shares
 * that list, so each change is followed by notifyDataSetChanged. Selection is stored in each
 * entity's tradeFlag, and tvActionSpecify recomputes the submit button from those flags after
 * every toggle. Submitting copies the marked entries into ActionList; a successful reply closes
 * the screen, and a failed one clears ActionList and shows the error.
 */
package com.android.app.view.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.commodity.SpecifyAdapter
import app.minepage.BaseMineActivity
import app.util.extractList
import app.util.hideKeyboard
import app.util.isBlank
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityAddspecifyBinding
import com.android.app.entity.SpecifyEntity
import com.android.app.viewmodel.mine.SpecifyVM
import com.velledor.terminal.R

/**
 * 添加指定
 */
class AddSpecifyActivity : BaseMineActivity<ActivityAddspecifyBinding>(), OnEditorActionListener {

    /**
     * ViewModelProvider keeps one SpecifyVM per activity across configuration changes; the lazy
     * delegate fetches it on first access.
     */
    private val viewModel: SpecifyVM by lazy { ViewModelProvider(this).get(SpecifyVM::class.java) }

    /**
     * Handed to SpecifyAdapter as its data, so it must be changed in place, never reassigned, or
     * the adapter would keep showing the old list.
     */
    private val specifyList = mutableListOf<SpecifyEntity>()//返回列表数据

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        observeLoading(viewModel.loading)

        binding.etSearch.setOnEditorActionListener(this)

        //按钮初始状态
        tvActionSpecify()

        binding.tvAction.setOnClickListener { onSpecifyClicked(it) }

        searchAdapter = SpecifyAdapter(this, R.layout.item_specify, specifyList)
        searchAdapter!!.setItemClickListener { pos ->
            if (specifyList[pos].tradeFlag == 1) {
                specifyList[pos].tradeFlag = 0
            } else {
                specifyList[pos].tradeFlag = 1
            }
            //条目点击后，提交按钮 动态改变状态
            tvActionSpecify()
            searchAdapter!!.notifyDataSetChanged()
        }

        binding.rvContent.adapter = searchAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(this)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val keyword = binding.etSearch.text.toString().trim()
            viewModel.queryCustomerList(keyword)
        }
        // Returns true for every action, not only DONE, so every editor action counts as handled.
        return true
    }

    override fun initData() {
        viewModel.queryCustomerResult.observe(this) { response ->
            handleSearchResponse(response)
        }
        viewModel.addCustomerResultLiveData.observe(this) { response ->
            handleSubmitResponse(response)
        }
    }

    private var searchAdapter: SpecifyAdapter? = null

    private var isTrue = false//是否有一个指定，【默认是false】
    private var ActionList = ArrayList<SpecifyEntity>()//提交列表数据

    // 处理搜索（queryCustomerList）接口返回
    private fun handleSearchResponse(response: ApiResponse<List<SpecifyEntity>>) {
        if (response.isSuccess) {
            val list = response.extractList()
            // A successful but empty result keeps the previous results on screen. The toast only
            // shows when the keyword is non-blank and nothing has been listed yet.
            if (list.isNotEmpty()) {
                specifyList.clear()
                specifyList.addAll(list)
                searchAdapter?.notifyDataSetChanged()

                //隐藏键盘
                hideKeyboard(this)
            } else {
                val kw = binding.etSearch.text.toString().trim()
                if (!isBlank(kw) && specifyList.isEmpty()) {
                    showToast("")
                }
            }
        } else {
            if (response.code == "") {
                val msg = response.errToastMsg
                showToast(msg)
            }
        }
    }

    private fun onSpecifyClicked(v: View) {
        // For each marked entry, customerFirmId is copied from id and tradeUserId from userId, and
        // the entry is appended to ActionList.
        if (specifyList.size > 0) {
            for (i in specifyList.indices) {
                if (specifyList[i].tradeFlag == 1) {//列表中有一个指定，按钮可以提交
                    specifyList[i].customerFirmId = specifyList[i].id
                    specifyList[i].tradeUserId = specifyList[i].userId
                    specifyList[i].firmType = specifyList[i].firmType
                    ActionList.add(specifyList[i])
                    isTrue = true
                }
            }

            // Submits only once at least one entry has been marked. Otherwise a toast asks the
            // user to mark a user first.
            if (isTrue) {
                viewModel.addCustomerList(ActionList)
            } else {
                showToast("\u8bf7\u9009\u62e9\u6307\u5b9a\u7684\u7528\u6237\u5728\u63d0\u4ea4")
            }
        } else showToast("\u8bf7\u5148\u641c\u7d22\u9700\u8981\u6307\u5b9a\u7684\u7528\u6237")
    }

    private fun handleSubmitResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            finish()
        } else {
            ActionList.clear()//重新赋予指定，提交列表，要进行清空
            val msg = response.errToastMsg
            showToast(msg)
        }
    }

    /**
     * The button is enabled with the active background as soon as any entry has tradeFlag 1. With
     * an empty list or no marked entry it is disabled and greyed, so it starts disabled when
     * onCreate calls this.
     */
    private fun tvActionSpecify() {        //按钮屏蔽
        var isVisibility = false
        for (i in specifyList.indices) {
            if (specifyList[i].tradeFlag == 1) {
                isVisibility = true
                break
            }
        }
        if (isVisibility) {
            binding.tvAction.isEnabled = true //对控件是否按钮操作
            binding.tvAction.setBackgroundResource(R.drawable.bg_btn_org)
        } else {
            binding.tvAction.isEnabled = false
            binding.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
        }
    }
}
