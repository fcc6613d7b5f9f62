/*
 * Loads the delivery notes for one id and publishes the outcome as LiveData. Each call starts a
 * coroutine in viewModelScope and raises the shared loading flag while the repository flow runs.
 * Each emitted response, or the error mapped by toApiResponse, goes into deliveryNoteList.
 */
package com.android.app.viewmodel.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.ContractRepository
import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.ContractDeliveryInvoiceEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RelevantPickupVM(private val contractRepository: ContractRepository) : BaseViewModel() {
    private val deliveryNoteList =
        MutableLiveData<ApiResponse<List<ContractDeliveryInvoiceEntity>>>()

    /**
     * Because onCompletion sits before catch, loading is cleared before an error value is posted.
     */
    fun getInvoiceDeliveryNoteList(id: String) = viewModelScope.launch {
        contractRepository.getInvoiceDeliveryNoteList(id)
            .onStart { loading().value = true }.onCompletion { loading().value = false }
            .catch { e -> deliveryNoteList.value = e.toApiResponse() }
            .collect { response -> deliveryNoteList.value = response }
    }
    /**
     * Returns the mutable holder itself, so callers can write to it as well as observe it.
     */
    fun getDeliveryNoteList() = deliveryNoteList
}
