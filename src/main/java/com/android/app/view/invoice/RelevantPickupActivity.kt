/*
 * Shows delivery notes from RelevantPickupVM in the list supplied by RelevantPickupHiltBase.
 * onCreate calls onRefresh, which requests the notes using an id from the intent. Results come
 * back through the LiveData observed in initData and refill the entities list shared with the
 * adapter. Tapping a note opens OrderDetailActivity with that note's contractId.
 */
package com.android.app.view.invoice

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.invoice.inject.RelevantPickupHiltBase
import app.invoice.ui.DeliveryInvoiceAdapter
import app.util.extractList
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.ContractDeliveryInvoiceEntity
import com.android.app.view.contract.OrderDetailActivity
import com.android.app.viewmodel.invoice.RelevantPickupVM
import com.android.basecore.widget.SimpleTitleView
import com.velledor.terminal.R

class RelevantPickupActivity : RelevantPickupHiltBase() {

    val viewModel by lazy { ViewModelProvider(this)[RelevantPickupVM::class.java] }

    /**
     * The same list is handed to the adapter built in getAdapter, so it is changed in place and
     * then announced with notifyDataChanged.
     */
    private val entities = mutableListOf<ContractDeliveryInvoiceEntity>()

    override fun initData() {
        viewModel.loadingState().observe(this) { onLoadingChanged(it) }
        viewModel.getDeliveryNoteList().observe(this) { onPickupResponse(it) }
    }

    override fun initTitle(stvTitle: SimpleTitleView) {
        stvTitle.setTitleText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onRefresh()
    }

    override fun onRefresh() {
        // The elvis fallback means the request always gets a non-null string, even when the extra
        // is missing.
        viewModel.getInvoiceDeliveryNoteList(intent.getStringExtra("")?:"")
    }

    override fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = DeliveryInvoiceAdapter(this, R.layout.item_invoice_select_pickup, entities)
        adapter.setOnItemClickListener {
            val i = Intent(this, OrderDetailActivity::class.java)
            i.putExtra("", entities[it].contractId)
            startActivity(i)
        }
        return adapter
    }

    private fun onLoadingChanged(b: Boolean) {
        // The loading flag shows or hides the host's loading indicator, not a swipe spinner.
        if (b) showLoading() else hideLoading()
    }

    private fun onPickupResponse(it: ApiResponse<List<ContractDeliveryInvoiceEntity>>) {
        if (it.isSuccess) {
            // A successful but empty response does not clear the list. For example, 4 notes
            // already shown stay visible after a refresh that returns none.
            if (it.extractList<ContractDeliveryInvoiceEntity>().isNotEmpty()){
                entities.clear()
                entities.addAll(it.extractList<ContractDeliveryInvoiceEntity>())
                notifyDataChanged()
            }
        }
        // Runs on failure as well, so the empty view is shown only when no entries have ever been
        // loaded.
        setEmptyVisible(entities.isEmpty())
    }
}
