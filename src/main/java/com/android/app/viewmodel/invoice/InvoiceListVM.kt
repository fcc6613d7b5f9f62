/*
 * Loads invoices for an order and type from the contract repository into LiveData, raising the
 * inherited loading flag during the request and posting either the result or an error-derived
 * ApiResponse there.
 */
package com.android.app.viewmodel.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.InvoiceEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.repository.ContractRepository
import app.util.toApiResponse

class InvoiceListVM(private val contractRepository: ContractRepository) : BaseViewModel() {

    val invoiceList = MutableLiveData<ApiResponse<List<InvoiceEntity>>>()

    /**
     * orderId defaults to an empty string, passed on unchanged; each call launches a separate
     * collection.
     */
    fun getInvoiceList(orderId: String = "", type: String) = viewModelScope.launch {
        contractRepository
            .getInvoiceList(orderId, type)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { invoiceList.value = it.toApiResponse() }
            .collect { invoiceList.value = it }
    }
}
