/*
 * Fetches the shipping address list and the default address from the repository and publishes each
 * result as LiveData. Both loaders collect a repository flow in viewModelScope and set the shared
 * loadingState to true on start and false on completion. Thrown errors are converted with
 * toApiResponse, so observers receive an ApiResponse for success and failure alike.
 */
package com.android.app.viewmodel.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.AddressEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 *  @Description: 收货地址列表
 */
class AddressListVM(private val commonRepository: CommonRepository) : BaseViewModel() {
    /**
     * Receives every emitted response, so the latest emission replaces earlier ones.
     */
    val addressListResult = MutableLiveData<ApiResponse<List<AddressEntity>>>()
    val defaultAddressResult = MutableLiveData<ApiResponse<AddressEntity>>()
    fun getAddressList() = viewModelScope.launch {
        commonRepository.getAddressList().onStart { loadingState.value = true }
            .onCompletion { loadingState.value = false }
            .catch {
                // This catch only handles failures from the flow before it, not from the collect
                // block below.
                addressListResult.value = it.toApiResponse()
            }.collect {
                addressListResult.value = it
            }
    }

    fun getDefaultAddress() = viewModelScope.launch {
        commonRepository.getDefaultAddress().onStart { loadingState.value = true }
            .onCompletion { loadingState.value = false }
            .catch {
                defaultAddressResult.value = it.toApiResponse()
            }.collect {
                defaultAddressResult.value = it
            }
    }
}
