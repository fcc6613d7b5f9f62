/*
 * Shows a paged list of pickup entries for one order, lets the user select entries that share a
 * single orderId, and passes the selected ids and summed price to ApplyInvoiceActivity. onCreate
 * reads the intent extras and requests page 1. initView wires pull-to-refresh, select-all, per-row
 * toggling and an endless-scroll listener. initData observes the view model's LiveData and
 * rebuilds mTakeGoodsList, the list handed to the adapter. Paging state (pageNum, hasNextPage,
 * isLoadingMore) is shared by loadTruckRecords, the scroll listener and the response observer; a
 * successful result from the invoice screen opens the invoice record screen and closes this one.
 */
package com.android.app.view.invoice

import app.invoice.ui.TakeGoodsAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.invoice.inject.SelectPickupListHiltBase
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.databinding.ActivitySelectPickupBinding
import com.android.app.entity.TakeGoodsEntity
import com.android.app.viewmodel.invoice.SelectPickupListVM
import com.velledor.terminal.R
import ext.onClick as click
import app.util.formatThousands
import app.util.isBlank

class SelectPickupListActivity : SelectPickupListHiltBase<ActivitySelectPickupBinding>() {

    /**
     * Resolved on the first getViewModel() call, not when the activity object is constructed.
     */
    private val viewModelLazy: Lazy<SelectPickupListVM> =
        lazy { ViewModelProvider(this).get(SelectPickupListVM::class.java) }

    private lateinit var mSelectPickupAdapter: TakeGoodsAdapter

    /**
     * 提货单列表是否包含多个商家
     */
    private var selectNeedInvoiceMulti = false

    /**
     * 提货单列表
     */
    private val mTakeGoodsList: MutableList<TakeGoodsEntity> = mutableListOf()

    /**
     * 合同sn
     */
    private var mContractSn: String = ""

    /**
     * A page that returns exactly this many rows is taken to mean another page may follow.
     */
    private val mPageSize = 10
    private var pageNum = 1
    /**
     * Passed as the filter argument of every getHeaderList request.
     */
    private var currentOrderId: String = ""
    private var hasNextPage = false
    /**
     * Set by the scroll listener before a load-more request and cleared on every response, so one
     * scroll gesture cannot queue several page requests.
     */
    private var isLoadingMore = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.let { setupTitleView(it) }
        if (intent.hasExtra("contract_sn")) {
            mContractSn = intent.getStringExtra("contract_sn") ?: ""
        }
        currentOrderId = intent.getStringExtra("order_id") ?: ""
        // Asks for page 1; the rows arrive through the observer registered in initData.
        loadTruckRecords(false)

    }

    override fun initView() {
        mBinding.srlRefresh.setOnRefreshListener { loadTruckRecords(false) }
        mBinding.llSelectAll.click {
            // Select-all is refused once the list spans more than one orderId, because an invoice
            // may cover only one merchant.
            if (selectNeedInvoiceMulti) {
                showToast("当前提货单包含多个商家，不能全选")
                return@click
            }
            if (mTakeGoodsList.isEmpty()) {
                showToast("")
                return@click
            }

            // Tag "1" is written by calculationSelectOrder when every row is selected, so a tap
            // then clears all rows; otherwise it selects all rows.
            if (mBinding.ivSelectAll.tag == "1") {
                mTakeGoodsList.forEach {
                    it.isSelect = false
                }
            } else {
                mTakeGoodsList.forEach {
                    it.isSelect = true
                }
            }
            mSelectPickupAdapter.notifyDataSetChanged()
            calculationSelectOrder()
        }
        mBinding.tvNext.click {
            // 提货单id集合
            val apply_ids = arrayListOf<String>()
            // Sums realDeliveryPrice of the selected rows as a Double; selectOrderId ends up
            // holding the orderId of the last selected row.
            var total_price = 0.0
            var selectOrderId = ""
            mTakeGoodsList.forEach {
                if (it.isSelect) {
                    total_price += it.realDeliveryPrice.toDouble()
                    selectOrderId = it.orderId
                    apply_ids.add(it.id.toString())
                }
            }
            // Nothing is launched when no row is selected.
            if (apply_ids.isNotEmpty()) {
                activityResultLauncher.launch(
                    Intent(this@SelectPickupListActivity, ApplyInvoiceActivity::class.java).apply {
                        putStringArrayListExtra("ids", apply_ids)
                        putExtra("money", total_price.toString())
                        putExtra("", selectOrderId)
                    }
                )
            }
        }
        mSelectPickupAdapter = TakeGoodsAdapter(
            this, R.layout.item_invoice_select_pickup,
            mTakeGoodsList
        )
        // title2 comes from the adapter. If it is non-blank and differs from the tapped row's
        // orderId, the toggle is refused; otherwise the row flips and the totals are recomputed.
        mSelectPickupAdapter.setOnSelectListener { viewPos, title2 ->
            val item = mTakeGoodsList[viewPos]
            if (!isBlank(title2) && title2 != item.orderId) {
                showToast("只能选择同一个商家开票")
            } else {
                item.isSelect = !item.isSelect
                mSelectPickupAdapter.notifyDataSetChanged()
                calculationSelectOrder()
            }
        }
        mBinding.rvContent.apply {
            adapter = mSelectPickupAdapter
            layoutManager = LinearLayoutManager(this@SelectPickupListActivity)
            // The listener keeps references to both the RecyclerView and this activity so it can
            // read and update the paging fields.
            addOnScrollListener(PickupListScrollListener(this, this@SelectPickupListActivity))
        }
    }

    override fun initData() {
        getViewModel().loading.observe(this) { b: Boolean -> setRefreshingFlag(b) }
        getViewModel().getHeaderListData()
            .observe(this) { apiPageResponse: ApiPageResponse<List<TakeGoodsEntity>> ->
                isLoadingMore = false
                if (apiPageResponse.isSuccess && apiPageResponse.rows != null) {
                    val rows: List<TakeGoodsEntity> =
                        apiPageResponse.rows as List<TakeGoodsEntity>;
                    // Page 1 means a fresh load or refresh, which replaces the list; later pages
                    // are appended.
                    if (pageNum == 1) {
                        mTakeGoodsList.clear()
                    }
                    // With mPageSize 10, a response of 10 rows keeps paging on and a response of 7
                    // rows stops it; a total that is an exact multiple of 10 costs one extra
                    // request that returns no rows.
                    hasNextPage = rows.size == mPageSize
                    if (rows.isNotEmpty()) {
                        rows.forEach { row ->
                            mTakeGoodsList.add(row)
                        }
                    }

                    mSelectPickupAdapter.notifyDataSetChanged()
                } else {
                    showToast(apiPageResponse.errToastMsg)
                    // Rolls back the increment from a failed load-more, so the same page is asked
                    // for again. For example, if page 3 fails, pageNum returns to 2 and the next
                    // scroll requests 3 again.
                    if (pageNum > 1) pageNum--
                }
                mBinding.emptyView.visibility = if (mTakeGoodsList.isEmpty()) View.VISIBLE else View.GONE
                if (mTakeGoodsList.isNotEmpty()) {
                    //标识 是否当前开票选择的数据  是不是多个商家的
                    selectNeedInvoiceMulti = false
                    // The multi-merchant flag is recomputed after each response by comparing every
                    // orderId with the first row's.
                    val first = mTakeGoodsList[0].orderId
                    for (takeGoodsEntity in mTakeGoodsList) {
                        if (first != takeGoodsEntity.orderId) {
                            selectNeedInvoiceMulti = true
                            break
                        }
                    }
                } else {
                    selectNeedInvoiceMulti = false
                }
            }
    }

    private fun setRefreshingFlag(isRefreshing: Boolean) {
        mBinding.srlRefresh.isRefreshing = isRefreshing
    }

    /**
     * 计算选中的提货单
     */
    @SuppressLint("SetTextI18n")
    private fun calculationSelectOrder() {
        var select_order_amount = 0.0
        var select_order_ids = 0
        for (i in 0 until mTakeGoodsList.size) {
            if (mTakeGoodsList[i].isSelect) {
                select_order_amount += mTakeGoodsList[i].realDeliveryPrice.toDouble()
                select_order_ids++
            }
        }
        // When no row is selected, the adapter's selected order id is reset to empty.
        if(select_order_ids==0){
            mSelectPickupAdapter.setSelectedOrderId("")
        }
        mBinding.tvSelectNum.text = select_order_ids.toString()
        mBinding.tvSelectMoney.text = "${formatThousands(select_order_amount.toString())}"

        // Compares the selected count with the list size; an empty list therefore also satisfies
        // this check (0 == 0).
        if (select_order_ids == mTakeGoodsList.size) {
            mBinding.ivSelectAll.tag = "1"
            mBinding.ivSelectAll.setImageResource(R.mipmap.ic_check_select)
        } else {
            mBinding.ivSelectAll.tag = ""
            mBinding.ivSelectAll.setImageResource(R.mipmap.ic_check_unselect)
        }
    }

    /**
     * A load-more request advances pageNum by one; any other load resets it to 1.
     */
    private fun loadTruckRecords(loadMore: Boolean) {
        if (loadMore) {
            pageNum += 1
        } else {
            pageNum = 1
        }
        getViewModel().getHeaderList(mPageSize, pageNum, currentOrderId)
    }

    class PickupListScrollListener(private val view: RecyclerView, private val activity: SelectPickupListActivity) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = view.layoutManager as LinearLayoutManager
            // Fires only when the last item is visible, no load-more is in flight and the previous
            // page was full.
            if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1 &&
                !activity.isLoadingMore && activity.hasNextPage
            ) {
                activity.isLoadingMore = true
                activity.loadTruckRecords(true)
            }
        }
    }

    /**
     * Only RESULT_OK moves on to the record screen; any other result leaves this list open.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                openActivity(InvoiceRecordActivity::class.java)
                finish()
            }
        }

    private fun getViewModel(): SelectPickupListVM = viewModelLazy.value
}
