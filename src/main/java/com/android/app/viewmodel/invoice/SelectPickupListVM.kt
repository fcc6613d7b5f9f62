/*
 * Fetches one page of pickup entries for an order id and publishes it through headerList.
 * getHeaderList runs the repository flow in viewModelScope and sets the base loading flag while it
 * runs.
 */
package com.android.app.viewmodel.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.ContractRepository
import app.util.toPageResponse
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.entity.TakeGoodsEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SelectPickupListVM(private val contractRepository: ContractRepository) : BaseViewModel() {
    private val headerList = MutableLiveData<ApiPageResponse<List<TakeGoodsEntity>>>()

    fun getHeaderList(pageNum: Int, pageSize: Int, orderId: String) = viewModelScope.launch {
        // The paging arguments are passed through unchanged. Each page, or the error mapped by
        // toPageResponse, replaces the previous value, so earlier pages are not kept here.
        contractRepository.getDeliveryList(pageNum, pageSize, orderId).onStart { loading().value = true }.onCompletion { loading().value = false }.catch { e -> headerList.value = e.toPageResponse() }.collect { response -> headerList.value = response }
    }
    fun getHeaderListData() = headerList
}
