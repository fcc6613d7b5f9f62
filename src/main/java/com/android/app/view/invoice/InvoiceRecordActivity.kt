/*
 * Lists invoice records from InvoiceListVM in a swipe-to-refresh list. initData subscribes to the
 * loading and list LiveData and sends the first request, and every later request passes the
 * current filterType. Each successful response refills the entities list in place. The adapter
 * holds that same list, so a notify is enough to redraw it. Tapping a row opens
 * InvoiceDetailActivity with that row's entity, and two tab headers switch their text colour and
 * underline.
 */
package com.android.app.view.invoice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.invoice.inject.InvoiceRecordHiltBase
import app.invoice.ui.InvoiceRecordAdapter
import app.util.extractList
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityInvoiceRecordBinding
import com.android.app.entity.InvoiceEntity
import com.android.app.viewmodel.invoice.InvoiceListVM
import com.velledor.terminal.R

/**
 * 发票记录
 */
class InvoiceRecordActivity : InvoiceRecordHiltBase<ActivityInvoiceRecordBinding>() {

    /**
     * Lazy, so the ViewModel is fetched from this activity's ViewModelProvider only on first use
     * and is kept across configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[InvoiceListVM::class.java] }

    /**
     * The adapter keeps this list by reference, so it must be changed in place and never
     * reassigned.
     */
    private val entities = mutableListOf<InvoiceEntity>()

    lateinit var adapter: InvoiceRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)

        setupList()
    }

    override fun initData() {
        // Both observers use this activity as lifecycle owner, so callbacks stop once it is
        // destroyed.
        viewModel.loadingState().observe(this) { onLoadingChanged(it) }
        viewModel.invoiceList.observe(this) { onListResponse(it) }
        loadListData()
    }

    private fun setupList() {
        binding.srlRefresh.setOnRefreshListener { reloadList() }

        binding.invoiceRecordXiaoxiangBtn.setOnClickListener { onXiaoxiangTabClick(it) }
        binding.invoiceRecordJinxiangBtn.setOnClickListener { onJinxiangTabClick(it) }

        binding.invoiceRecordList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = InvoiceRecordAdapter(this, entities)
        // The click position indexes entities directly, which matches the shown rows because the
        // adapter displays this same list.
        adapter.setOnItemClickListener{
            val i = Intent(this, InvoiceDetailActivity::class.java)
            // Putting the entity in an Intent extra requires InvoiceEntity to be Serializable or
            // Parcelable.
            i.putExtra("entity", entities[it])
            startActivity(i)
        }
        binding.invoiceRecordList.adapter = adapter
    }

    /**
     * Sent as the type argument by both the initial load and every pull-to-refresh reload.
     */
    var filterType = ""

    /**
     * Restores the first tab's look, dark label and visible underline, before the first fetch.
     */
    private fun loadListData() {
        filterType = ""
        binding.invoiceRecordXiaoxiangTv.setTextColor(resources.getColor(R.color.color_333333))
        binding.invoiceRecordXiaoxiangLine.visibility = View.VISIBLE

        binding.invoiceRecordJinxiangTv.setTextColor(resources.getColor(R.color.color_666666))
        binding.invoiceRecordJinxiangLine.visibility = View.GONE

        viewModel.getInvoiceList(type = filterType)
    }

    private fun onLoadingChanged(b: Boolean) {
        // The ViewModel's loading flag drives the refresh spinner, so the spinner also shows for
        // loads that were not started by a pull.
        binding.srlRefresh.isRefreshing = b
    }

    private fun onListResponse(it: ApiResponse<List<InvoiceEntity>>) {
        // On failure the previous entries are kept. For example, a failed refresh after 3 loaded
        // items still shows those 3.
        if (it.isSuccess) {
            entities.clear()
            entities.addAll(it.extractList<InvoiceEntity>())
            adapter.notifyDataSetChanged()
        }
        // Checked after every response. A success with 0 items hides the list and shows the empty
        // layout, and so does a failure before any data was loaded.
        if (entities.isEmpty()) {
            binding.invoiceRecordList.visibility = View.GONE
            binding.dataEmptyLayout.visibility = View.VISIBLE
        } else {
            binding.invoiceRecordList.visibility = View.VISIBLE
            binding.dataEmptyLayout.visibility = View.GONE
        }
    }

    private fun reloadList() {
        viewModel.getInvoiceList(type = filterType)
    }

    private fun onXiaoxiangTabClick(v: View) {
        if (filterType == "") {
            return
        }

        filterType = ""
        binding.invoiceRecordXiaoxiangTv.setTextColor(resources.getColor(R.color.color_333333))
        binding.invoiceRecordXiaoxiangLine.visibility = View.VISIBLE

        binding.invoiceRecordJinxiangTv.setTextColor(resources.getColor(R.color.color_666666))
        binding.invoiceRecordJinxiangLine.visibility = View.GONE

        reloadList()
    }

    private fun onJinxiangTabClick(v: View) {
        if (filterType == "") {
            return
        }

        filterType = ""
        // Same styling as the other tab with the roles swapped: color_333333 and a visible
        // underline mark the active tab, color_666666 and a hidden underline the inactive one.
        binding.invoiceRecordXiaoxiangTv.setTextColor(resources.getColor(R.color.color_666666))
        binding.invoiceRecordXiaoxiangLine.visibility = View.GONE

        binding.invoiceRecordJinxiangTv.setTextColor(resources.getColor(R.color.color_333333))
        binding.invoiceRecordJinxiangLine.visibility = View.VISIBLE

        reloadList()
    }
}
