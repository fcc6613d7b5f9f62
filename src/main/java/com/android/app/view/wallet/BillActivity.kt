/*
 * Shows the signed-in user's wallet bills as a paged list, filtered by a date range and a bill
 * type, with income and expense totals. onCreate sets a default range of the last 30 days and
 * starts the first load. initView wires the list, pull-to-refresh, and a scroll listener that
 * moves the pinned date headers and asks for the next page. initData watches the view model and
 * merges each page into the shared bills list, which is also the adapter's data. The loading and
 * hasMore flags decide when another page may be requested.
 */
package com.android.app.view.wallet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BillAdapter
import app.di.component.UserSession
import app.dialog2.BillTypeDialog
import app.dialog2.TimeSelectDialog
import app.util.formatDate
import app.util.parseDate
import com.android.app.databinding.ActivityBillBinding
import com.android.app.entity.BillEntity
import com.android.app.viewmodel.wallet.BillVM
import com.velledor.terminal.R
import com.google.gson.Gson
import ext.onClick
import wallet.BillActivityBase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BillActivity: BillActivityBase<ActivityBillBinding>() {

    private val viewModel: BillVM by lazy {
        ViewModelProvider(this)[BillVM::class.java]
    }

    private lateinit var billAdapter: BillAdapter

    /**
     * The adapter holds this same list, so each change here needs a notifyDataSetChanged. It mixes
     * day header entries with real bills, so adapter positions index into that mixed list.
     */
    private val bills = arrayListOf<BillEntity>()
    private var billType = BillTypeDialog.TYPE_ALL
    private val pageSize = 10
    private var pageNum = 1
    private var startTime = ""
    private var endTime = ""
    /**
     * Day key of the last appended bill. It is kept across pages so that a page continuing the
     * same day adds no second header, and it is cleared when a page-1 result arrives.
     */
    private var lastDate = ""

    /**
     * Set only by the scroll-triggered load and cleared after every list result, so onScrolled
     * firing many times sends one page request at a time.
     */
    private var loading = false
    private var hasMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTitleView(mBinding.stvTitle)
        // The non-null assertion throws if no signed user exists when the screen opens.
        mBinding.billBodyName.text = UserSession.signUser!!.signName
        bindFilterButtons()
        updateTypeLabel(billType)
        // Falls back to an empty string if formatDateOffset returns null.
        startTime = formatDateOffset(-30) ?: ""
        endTime = formatDate(Calendar.getInstance().time, TimeSelectDialog.DATE_FORMAT) ?: ""
        updateTimeLabel()

        loadBills(loadMore = false)
    }

    override fun initView() {
        mBinding.sflRefresh.setOnRefreshListener(::onRefresh)

        billAdapter = BillAdapter(this, bills)
        // it is the tapped adapter position; that entry, which may be a header, is sent to the
        // detail screen as JSON under the "bean" extra.
        billAdapter.setOnItemClick {
            startActivity(Intent(this, BillDetailActivity::class.java).apply {
                putExtra("bean", Gson().toJson(bills[it]))
            })
        }
        mBinding.rvContent.apply {
            adapter = billAdapter
            layoutManager = LinearLayoutManager(this@BillActivity, RecyclerView.VERTICAL, false)
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    updateStickyHeader(recyclerView)

                    val stickyViewHeight = mBinding.tvStickyHeaderView.height.toFloat()
                    val stickyHeaderPosition = 0.0f

                    // Looks at the row under the bottom edge of the pinned header (x 0, y = header
                    // height); only a row with a tag is used, and the tag is cast to Int.
                    recyclerView.findChildViewUnder(stickyHeaderPosition, stickyViewHeight)?.apply {
                        tag?.apply {
                            val childPosition = this as Int
                            val childTop = top

                            // For a row tagged 333 the pinned header is pushed up by the overlap.
                            // For example, a child top of 20 and a header height of 50 give a
                            // translationY of -30. Once that row's top reaches 0 or less, the
                            // header snaps back to 0.
                            if (childPosition == 333) {
                                mBinding.tvStickyHeaderView.translationY = if (childTop > 0) {
                                    (childTop - mBinding.tvStickyHeaderView.measuredHeight).toFloat()
                                } else {
                                    0.0f
                                }
                            } else {
                                mBinding.tvStickyHeaderView.translationY = 0.0F
                            }
                        }
                    }

                    val layoutManager = layoutManager as LinearLayoutManager
                    // The next page loads only when the last position is visible, no request is in
                    // flight, and the previous page was full.
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1 && !loading && hasMore) {
                        loading = true
                        loadBills(loadMore = true)
                    }
                }
            })
        }
    }

    override fun initData() {
        viewModel.loading.observe(this, ::applyRefreshing)
        viewModel.billTotal.observe(this) {
            if (it.isSuccess) {
                mBinding.billIncomeTotalTv.text = it.data?.income
                mBinding.billPayTotalTv.text = it.data?.expense
            }
        }
        // pageNum is the page last requested, so the page-1 checks refer to the page this result
        // answers.
        viewModel.billList.observe(this) {
            if (it.isSuccess) {
                // Null rows end paging; the list is emptied only if this was page 1.
                if (it.rows == null) {
                    if (pageNum == 1) bills.clear()
                    hasMore = false
                } else {
                    val items = it.rows!!
                    if (pageNum == 1) {
                        lastDate = ""
                        bills.clear()
                    }

                    // A full page of 10 items means more may follow; for example, 7 items means
                    // this was the last page.
                    hasMore = items.size == pageSize
                    if (items.isNotEmpty()) appendBills(items)
                }
                billAdapter.notifyDataSetChanged()
            } else if (pageNum > 1) {
                pageNum--
            }

            if (bills.isEmpty()) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.rvContent.visibility = View.GONE
                mBinding.tvStickyHeaderView.visibility = View.GONE
            } else {
                mBinding.emptyView.visibility = View.GONE
                mBinding.rvContent.visibility = View.VISIBLE
                mBinding.tvStickyHeaderView.visibility = View.VISIBLE
            }

            updateTypeLabel(billType)
            // Cleared on both success and failure, which re-enables paging on scroll.
            loading = false
        }
    }

    private fun onRefresh() {
        loadBills(loadMore = false)
    }

    /**
     * 插入 Header
     */
    private fun appendBills(list: List<BillEntity>) {
        val temp = arrayListOf<BillEntity>()
        list.forEach {
            val date = parseDate(it.dealTime, "yyyy-MM-dd HH:mm:ss")
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The key is the month number followed by the day with no separator and no year; for
            // example, March 5 gives "35".
            val sticky = ""+ (calendar[Calendar.MONTH] + 1) + "" + calendar[Calendar.DAY_OF_MONTH] + ""
            if (lastDate != sticky) {
                lastDate = sticky
                temp.add(BillEntity(sticky = sticky, isHeader = true))
            }
            it.sticky = sticky
            temp.add(it)
            Log.e("devlog", "temp = ${temp.size}")
        }

        // 判断 Header
        if (bills.size > 0 && temp.size > 0) {
            if (bills[bills.size - 1].sticky == temp[0].sticky) {
                bills[bills.size - 1].apply {
                    this.isFirst = false
                    this.isLast = false
                }
            }
        }
        // Each header makes the row before it the last of its group and the row after it the
        // first. For example, [H, a, b, H, c] marks a first, b last, and c first.
        for (i in 0 until temp.size) {
            if (temp[i].isHeader) {
                if (i > 0) {
                    temp[i - 1].isLast = true
                }

                if (i < temp.size - 1) {
                    temp[i + 1].isFirst = true
                }
            }
        }
        // temp is never empty here, because the caller passes only non-empty lists and each bill
        // adds at least itself. The final row always closes its group for now, and a row that also
        // opens a group is both first and last.
        temp.last().apply {
            if (this.isFirst) {
                this.isFirst = true
                this.isLast = true
            } else {
                if (!this.isLast) this.isLast = true
            }
        }

        bills.addAll(temp)
    }

    /**
     * 加载账单列表
     */
    private fun loadBills(loadMore: Boolean) {
        // Load more only fetches the next page of the list. A fresh load resets to page 1 and also
        // fetches the totals.
        if (loadMore) {
            pageNum++
            viewModel.getBillList(pageNum, startTime, endTime, billType)
        } else {
            pageNum = 1
            viewModel.getBillList(pageNum, startTime, endTime, billType)
            viewModel.getBillTotal(startTime, endTime, billType)
        }
    }

    /**
     * 更新筛选类型
     */
    private fun updateTypeLabel(billType: Int) {
        // A type matching none of the three constants leaves the label unchanged.
        when (billType) {
            BillTypeDialog.TYPE_ALL -> {
                mBinding.billSelectTypeTv.text = getString(R.string.dialog_bill_type_all)
            }
            BillTypeDialog.TYPE_INCOME -> {
                mBinding.billSelectTypeTv.text = getString(R.string.dialog_bill_type_income)
            }
            BillTypeDialog.TYPE_PAY -> {
                mBinding.billSelectTypeTv.text = getString(R.string.dialog_bill_type_pay)
            }
        }
    }

    private fun formatDateOffset(dateOffset: Int): String? {
        val format = SimpleDateFormat(TimeSelectDialog.DATE_FORMAT)
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar is lenient by default, so an out-of-range day rolls back into earlier months;
        // for example, day 10 plus -30 lands in the previous month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar[Calendar.DAY_OF_MONTH] + dateOffset)
        var startDate: Date? = null
        try {
            // Formatting and parsing back drops any time part not in the pattern, and the result
            // is formatted again for the return value.
            startDate = format.parse(format.format(calendar.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        Log.e("devlog", ""+ format.format(startDate))
        return format.format(startDate)
    }

    /**
     * 绑定筛选按钮
     */
    private fun bindFilterButtons() {
        mBinding.billSelectTimeBtn.onClick {
            val dialog = TimeSelectDialog(this)

            dialog.setOnConfirmListener { startTime, endTime ->
                this.startTime = startTime
                this.endTime = endTime
                updateTimeLabel()
                loadBills(loadMore = false)
            }
            dialog.show()
        }

        mBinding.billSelectTypeBtn.onClick {
            val dialog = BillTypeDialog(this)
            dialog.highlightType(billType)
            dialog.setOnTypeSelectListener {
                // The type label is not set here; it is refreshed when the new results arrive in
                // the billList observer.
                billType = it
                loadBills(loadMore = false)
            }
            dialog.show()
        }
    }

    /**
     * 吸顶
     */
    private fun updateStickyHeader(recyclerView: RecyclerView) {
        // Uses the row at the top-left corner. It returns early when no row is there or the row
        // has no contentDescription.
        val firstChildOnScreen = recyclerView.findChildViewUnder(0f, 0f) ?: return

        val headerInfo = firstChildOnScreen.contentDescription ?: return
        val scrollHeader = mBinding.tvStickyHeaderView1

        // The text changes only when it is empty or differs from the row's description.
        if (scrollHeader.text == "") {
            scrollHeader.text = headerInfo
        } else if (headerInfo != scrollHeader.text) {
            scrollHeader.text = headerInfo
        }
    }


    private fun updateTimeLabel() {
        // Dashes become dots only for display; the stored strings sent to the view model keep
        // their dashes.
        val start = startTime.replace('-', '.')
        val end = endTime.replace('-', '.')
        mBinding.billSelectTimeTv.text = "$start - $end"

    }


    private fun applyRefreshing(refreshing: Boolean) {
        mBinding.sflRefresh.isRefreshing = refreshing
    }

    companion object {

    }

}
