/*
 * Runs four requests through the sign repository, each in a new coroutine on viewModelScope whose
 * Job is returned. Each request sets the shared loading flag while it runs and publishes either
 * the response or its exception, converted to a response, to its own LiveData for the screen to
 * observe.
 */
package com.android.app.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.SignRepository
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.SpecifyEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SpecifyVM(private val signRepository: SignRepository): BaseViewModel() {
    /**
     * Filled by getTradeCustomerList with the full list, or with an error response built from a
     * thrown exception.
     */
    val tradeCustomerResult: MutableLiveData<ApiResponse<List<SpecifyEntity>>> = MutableLiveData()

    /**
     * Kept separate from tradeCustomerResult, so search results do not replace the full list.
     */
    val queryCustomerResult: MutableLiveData<ApiResponse<List<SpecifyEntity>>> = MutableLiveData()

    val addCustomerResultLiveData: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    val tradeUpdateResult: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    // 添加指定客户
    fun addCustomerList(list: List<SpecifyEntity>) = viewModelScope.launch {
        // onStart sets loading before the request begins. onCompletion clears it on success or
        // failure. Because catch comes last, an exception becomes a response value and does not
        // propagate.
        signRepository.addCustomerList(list)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { e -> addCustomerResultLiveData.value = e.toSimpleResponse() }
            .collect { response -> addCustomerResultLiveData.value = response }
    }

    // 查询指定客户列表
    fun getTradeCustomerList() = viewModelScope.launch {
        signRepository.getTradeCustomerList()
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { e -> tradeCustomerResult.value = e.toApiResponse() }
            .collect { response -> tradeCustomerResult.value = response }
    }

    // 搜索指定客户
    fun queryCustomerList(customerName: String) = viewModelScope.launch {
        // The name is passed through unchanged, so an empty string goes to the repository as-is.
        signRepository.queryCustomerList(customerName)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { e -> queryCustomerResult.value = e.toApiResponse() }
            .collect { response -> queryCustomerResult.value = response }
    }

    // 交易修改指定客户
    fun tradeUpdate(list: List<SpecifyEntity>) = viewModelScope.launch {
        // Errors go through toSimpleResponse, so this LiveData always holds the same response
        // type.
        signRepository.tradeUpdate(list)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { e -> tradeUpdateResult.value = e.toSimpleResponse() }
            .collect { response -> tradeUpdateResult.value = response }
    }

}
