/*
 * Loads invoice headers and addresses, submits an invoice application and computes the invoice
 * amount. Each does this by collecting a repository flow in viewModelScope and posting every
 * emission to a LiveData the UI observes. Failures are turned into response objects by catch, so
 * observers get errors through the same LiveData as successes. Only the submit and amount calls
 * toggle the inherited loading flag. Assigning value directly relies on viewModelScope running on
 * the main thread.
 */
package com.android.app.viewmodel.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.AddressEntity
import com.android.app.entity.InvoiceHeaderEntity
import com.android.app.entity.api.request.ApplyInvoiceRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ApplyInvoiceVM(private val commonRepository: CommonRepository) : BaseViewModel() {

    val headerListResult = MutableLiveData<ApiResponse<List<InvoiceHeaderEntity>>>()

    val addressListResult = MutableLiveData<ApiResponse<List<AddressEntity>>>()

    val submitResult = MutableLiveData<SimpleApiResponse>()

    val invoiceMoney = MutableLiveData<ApiResponse<String>>()

    /**
     * Returns the launched Job; calling again starts another collection without cancelling the
     * first.
     */
    fun getHeaderList() = viewModelScope.launch {
        commonRepository.getInvoiceHeaderList()
            .catch { headerListResult.value = it.toApiResponse() }
            .collect {
                headerListResult.value = it
            }
    }

    fun getAddressList() = viewModelScope.launch {
        commonRepository.getAddressList()
            .catch { addressListResult.value = it.toApiResponse() }
            .collect {
                addressListResult.value = it
            }
    }

    fun applyInvoice(request: ApplyInvoiceRequest) = viewModelScope.launch {
        commonRepository.apply4Invoicing(request)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { submitResult.value = it.toSimpleResponse() }
            .collect {
                submitResult.value = it
            }
    }

    fun calculateInvoiceMoney(ids: List<String>) = viewModelScope.launch {
        commonRepository.calculateInvoiceMoney(ids)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { invoiceMoney.value = it.toApiResponse() }
            .collect {
                invoiceMoney.value = it
            }
    }
}
