/*
 * Loads the customer list and selects a customer by firm id through the repository, each in a
 * coroutine in viewModelScope. Both collect a repository flow, switch the inherited loading flag
 * on before collection and off after it ends, and post either the emitted response or a converted
 * error to their own LiveData.
 */
package com.android.app.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.SignRepository
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.api.result.CustomerListResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SwitchSignVM(private val signRepository: SignRepository) : BaseViewModel() {

    val customerListLiveData = MutableLiveData<ApiResponse<List<CustomerListResult>>>()
    val selectResultLiveData = MutableLiveData<SimpleApiResponse>()

    /**
     * Returns the launched Job. catch sits after onCompletion, so upstream errors become an
     * ApiResponse in the LiveData instead of failing the coroutine.
     */
    fun getCustomerList() = viewModelScope.launch {
        signRepository.getCustomerList()
            .onStart {
                loading.value = true
            }
            .onCompletion {
                // onCompletion runs on success, error or cancellation, so loading is cleared
                // however the flow ends.
                loading.value = false
            }
            .catch { latestThrowable ->
                customerListLiveData.value = latestThrowable.toApiResponse()
            }
            .collect { customerListData ->
                customerListLiveData.value = customerListData
            }
    }

    /**
     * Same pipeline as getCustomerList, but errors are turned into a SimpleApiResponse for
     * selectResultLiveData.
     */
    fun selectCustomer(customerFirmId: String) = viewModelScope.launch {
        signRepository.selectCustomer(customerFirmId)
            .onStart {
                loading.value = true
            }
            .onCompletion {
                loading.value = false
            }
            .catch { latestThrowable ->
                selectResultLiveData.value = latestThrowable.toSimpleResponse()
            }
            .collect { selectData ->
                selectResultLiveData.value = selectData
            }
    }

}
