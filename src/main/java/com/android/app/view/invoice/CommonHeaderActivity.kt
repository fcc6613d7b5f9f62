/*
 * Shows the user's saved invoice headers in a refreshable list and, when opened with select_header
 * set, returns the tapped header to the caller. onRefresh asks the view model to load the list,
 * and initData observes its loading flag and results. Each successful result refills the shared
 * headers list that the adapter reads, then notifies the adapter and toggles the empty view.
 * Adding or editing opens HeaderAddOrUpdateActivity through addHeaderLauncher, and an OK result
 * from it triggers another load.
 */
package com.android.app.view.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.invoice.inject.CommonHeaderHiltBase
import app.invoice.ui.InvoiceHeaderAdapter
import app.util.extractList
import ext.onClick
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.InvoiceHeaderEntity
import com.android.app.viewmodel.invoice.CommonHeaderVM
import com.android.basecore.widget.SimpleTitleView
import com.velledor.terminal.R

class CommonHeaderActivity : CommonHeaderHiltBase() {
    private val viewModel by lazy { ViewModelProvider(this)[CommonHeaderVM::class.java] }
    private val isSelectHeader by lazy { intent.getBooleanExtra("select_header", false) }
    /**
     * A value of 0 means no type filter; any other value keeps only headers whose titleType
     * matches it.
     */
    private val selectType by lazy { intent.getIntExtra("select_type", 0) }
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned.
     */
    private val headers = mutableListOf<InvoiceHeaderEntity>()
    override fun createAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return InvoiceHeaderAdapter(this, R.layout.item_invoice_header, headers).apply {
            setOnEditClickListener {
                addHeaderLauncher.launch(Intent(this@CommonHeaderActivity, HeaderAddOrUpdateActivity::class.java).apply {
                    putExtra("entity", headers[it])
                })
            }
            setOnContentClickListener {
                // Outside selection mode a content tap does nothing.
                if (isSelectHeader) {//当前可选发票抬头
                    val entity = headers[it]
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("id", entity.id)
                        putExtra("type", entity.titleType)
                        putExtra("header", entity.invoiceTitle)
                        // titleType 1 returns the phone and any other type returns dutyParagraph,
                        // with null becoming an empty string; for example, a type-2 header with no
                        // dutyParagraph sends "".
                        putExtra("code", if (entity.titleType == 1) entity.phone ?: "" else entity.dutyParagraph ?: "")
                    })
                    finish()
                }
            }
        }
    }

    override fun initAction(tvAction: TextView) {
        tvAction.text = "添加常用抬头"
        tvAction.onClick {
            addHeaderLauncher.launch(Intent(this, HeaderAddOrUpdateActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRefresh()
    }

    override fun initData() {
        viewModel.loading.observe(this) {
            setRefreshing(it)
        }
        viewModel.headerListData.observe(this) {
            if (it.isSuccess) {
                headers.clear()
                if (isSelectHeader) {//在选择发票抬头
                    if (selectType == 0) {//允许选择任意类型发票抬头
                        headers.addAll(it.extractList())
                    } else {
                        val list = it.extractList()
                        // With selectType 1, a response holding types 1, 2 and 1 keeps only the
                        // two type-1 entries.
                        for (i in list.indices) {
                            if (selectType == list[i].titleType)//当前可选发票抬头
                                headers.add(list[i])
                        }
                    }
                } else {
                    headers.addAll(it.extractList())
                }
                notifyDataChanged()
            }
            // This also runs on a failed result, which leaves the previous contents in place, so
            // the empty view shows only if the list was already empty.
            setEmptyVisible(headers.isEmpty())
        }
    }

    override fun onRefresh() {
        viewModel.getHeaderList()
    }

    override fun initTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("常用抬头")
    }

    // Reloads the list after a header was added or edited
    private val addHeaderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or non-OK result leaves the current list unchanged.
            if (it.resultCode == RESULT_OK) {
                onRefresh()
            }
        }
}
