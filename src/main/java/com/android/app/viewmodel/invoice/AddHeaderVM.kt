/*
 * Sends invoice header add and update requests through the repository, each in a viewModelScope
 * coroutine, and publishes the outcome as LiveData. Both chains set the inherited loading flag on
 * start and clear it on completion; errors become a response via toSimpleResponse, so each result
 * field gets one type for success and failure.
 */
package com.android.app.viewmodel.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toSimpleResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.InvoiceHeaderEntity
import com.android.app.entity.api.request.InvoiceHeaderAddRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddHeaderVM(private val commonRepository: CommonRepository) : BaseViewModel() {
    val addResult = MutableLiveData<SimpleApiResponse>()
    val updateResult = MutableLiveData<SimpleApiResponse>()

    /**
     * Returns the launched Job; calling twice runs two requests, both writing addResult.
     */
    fun addAddress(invoiceHeaderAddRequest: InvoiceHeaderAddRequest): Job = viewModelScope.launch {
        // Because onCompletion sits before catch, it also runs on failure, so loading is cleared
        // before the error response is posted.
        commonRepository.addInvoiceHeader(invoiceHeaderAddRequest)
            .onStart { loading.value = true }
                   .onCompletion {  loading.value = false }
            .catch { cause ->
                addResult.value = cause.toSimpleResponse()
            }
            .collect { value ->
                addResult.value =value
            }
    }

    fun updateAddress(invoiceHeaderEntity: InvoiceHeaderEntity): Job = viewModelScope.launch {
        // Same chain as addAddress, but results go to updateResult.
        commonRepository.updateInvoiceHeader(invoiceHeaderEntity)
            .onStart { loading.value = true }
            .onCompletion {  loading.value = false }
            .catch { cause ->
                updateResult.value = cause.toSimpleResponse()
            }
            .collect { value ->
                updateResult.value =value
            }
    }
}
