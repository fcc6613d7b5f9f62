/*
 * Runs three remote calls for a contract's pickup screen: submitting a pickup order, loading
 * addresses and getting a freight amount. Each method launches a coroutine in viewModelScope that
 * collects one repository Flow and sets the shared loading flag around it. Errors become response
 * objects in the catch step and go to the same LiveData as successes, so each screen observer
 * reads one stream.
 */
package com.android.app.viewmodel.contract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.AddressEntity
import com.android.app.entity.api.request.NoteFreightRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ContractThVM(private val contractRepository: ContractRepository,private val commonRepository: CommonRepository) :
    BaseViewModel() {
    //提交提货单是否成功
    val contractThResult = MutableLiveData<SimpleApiResponse>()

    //地址
    val addressListResult = MutableLiveData<ApiResponse<List<AddressEntity>>>()

    //运费
    val noteFreightResult = MutableLiveData<ApiResponse<Double>>()

    /**
     * Returns the launched Job, so the caller can cancel the request.
     */
    fun contractTh(
        contractId: String,
        addressId: String,
        pickUpType: Int,
        pickUpCount: Int
    ) =
        viewModelScope.launch {
            // onCompletion runs on success and on failure, so loading is always cleared. catch
            // sits after it, so the error still reaches contractThResult.
            contractRepository.createPickUpOrder(contractId, addressId, pickUpType, pickUpCount)
                .onStart { loading.value = true }
                .onCompletion { loading.value = false }
                .catch { contractThResult.value = it.toSimpleResponse() }
                .collect { contractThResult.value = it }
        }

    fun getAddressList() =viewModelScope.launch {
        commonRepository.getAddressList()
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { addressListResult.value = it.toApiResponse() }
            .collect { addressListResult.value =it }
    }
    /**
     * The freight result arrives as ApiResponse<Double> in noteFreightResult.
     */
    fun getNoteFreight(request: NoteFreightRequest)=viewModelScope.launch {
        contractRepository.getNoteFreight(request)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { noteFreightResult.value = it.toApiResponse() }
            .collect { noteFreightResult.value =it }
    }
}
