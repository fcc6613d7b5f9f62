/*
 * Runs the screen's commodity requests: deleting a commodity, loading a page of the user's
 * commodities, creating an order and fetching trade users. Each method launches a coroutine in
 * viewModelScope that collects a repository flow. It sets the shared loading flag on start and
 * clears it on completion. It writes either the emitted response or the caught exception,
 * converted to the same response type, into one LiveData, so observers read success and failure
 * from a single field. Each method returns its Job so the caller can cancel the request.
 */
package com.android.app.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toApiResponse
import app.util.toPageResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.MyCommodityEntity
import com.android.app.entity.OrderEntity
import com.android.app.entity.SelectTradeUserEntity
import com.android.app.entity.api.request.CommodityRequest
import com.android.app.entity.api.request.SpecifyDealRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MycommodityVM(private val commonRepository: CommonRepository) : BaseViewModel() {

    val myCommodityPages = MutableLiveData<ApiPageResponse<List<MyCommodityEntity>>>()
    val tradeUsers = MutableLiveData<ApiResponse<List<SelectTradeUserEntity>>>()
    val orderResult = MutableLiveData<ApiResponse<OrderEntity>>()
    // The base class's loading flag; the list (or upload) requests and the others share it
    val showLoading: MutableLiveData<Boolean> get() = loading
    val simpleResult = MutableLiveData<SimpleApiResponse>()
    fun deleteData(commodityRequest: CommodityRequest): Job{

        return viewModelScope.launch {
            // onCompletion sits before catch, so the loading flag is cleared on failure as well as
            // on success. Because every method shares this flag, overlapping requests clear it as
            // soon as the first one finishes.
            commonRepository.deleteCommodity(commodityRequest)
                .onStart { showLoading.value = true }
                .onCompletion { showLoading.value = false }
                .catch { simpleResult.value = it.toSimpleResponse() }
                .collect {
                    simpleResult.value = it
                }
        }

    }

    /**
     * page, commodityStatus and releaseType go to the repository unchanged, and each result
     * replaces the previous value in myCommodityPages rather than being appended to it.
     */
    fun getListData(page:Int,commodityStatus:String,releaseType:String): Job{
        return viewModelScope.launch {
            commonRepository.getMyCommodity(page, commodityStatus,releaseType)
                .onStart { loading.value = true }
                .onCompletion { loading.value = false }
                .catch { myCommodityPages.value = it.toPageResponse() }
                .collect {
                    myCommodityPages.value = it
                }
        }
    }

    fun orderCreate(  request: SpecifyDealRequest): Job{
        return viewModelScope.launch {
            // Calls the selectTradeUser overload that takes a SpecifyDealRequest, and its result
            // lands in orderResult, not tradeUsers.
            commonRepository.selectTradeUser(request)
                .onStart { showLoading.value = true }
                .onCompletion { showLoading.value = false }
                .catch { orderResult.value = it.toApiResponse() }
                .collect {
                    orderResult.value = it
                }
        }
    }

    fun selectTradeUser(): Job {
        return  viewModelScope.launch {
            commonRepository.selectTradeUser(2)
                .onStart { showLoading.value = true }
                .onCompletion { showLoading.value = false }
                .catch { tradeUsers.value = it.toApiResponse() }
                .collect {
                    tradeUsers.value = it
                }
        }
    }
}
