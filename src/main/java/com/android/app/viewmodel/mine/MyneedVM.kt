/*
 * Runs repository requests for a user's own commodity listings, trade-user choices, specified-deal
 * orders and deletions, each in a coroutine tied to the ViewModel's lifetime. Every method follows
 * the same flow chain: set a busy flag on start, clear it on completion, turn any thrown error
 * into a response object, and post either result to its own LiveData.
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

class MyneedVM(private val commonRepository: CommonRepository):BaseViewModel() {

    /**
     * Holds the latest page of listings from getListData, whether fetched or built from an error
     * by toPageResponse.
     */
    val commodityPage = MutableLiveData<ApiPageResponse<List<MyCommodityEntity>>>()
    /**
     * Busy flag for getListData only: true while the listing request runs, false once it ends,
     * with or without error.
     */
    val successFlag = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<SimpleApiResponse>()
    val tradeUsers = MutableLiveData<ApiResponse<List<SelectTradeUserEntity>>>()
    val orderResult = MutableLiveData<ApiResponse<OrderEntity>>()

    /**
     * Posts to orderResult, not tradeUsers, though it calls the repository's selectTradeUser with
     * a request; the returned Job lets the caller cancel it.
     */
    fun orderCreate(request: SpecifyDealRequest): Job = viewModelScope.launch {
        commonRepository.selectTradeUser(request)
            .onStart {
                loading.value = true
            }
            .onCompletion {
                loading.value = false
            }.catch {
                orderResult.value = it.toApiResponse()
            }
            .collect {
                orderResult.value = it
            }
    }

    fun selectTradeUser(): Job = viewModelScope.launch {
        commonRepository.selectTradeUser(1)
            .onStart {
                loading.value = true
            }
            .onCompletion {
                loading.value = false
            }.catch {
                tradeUsers.value = it.toApiResponse()
            }
            .collect {
                tradeUsers.value = it
            }
    }

    fun getListData(type:Int,commodityStatus:String,releaseType:String): Job = viewModelScope.launch {
        commonRepository.getMyCommodity(type,commodityStatus,releaseType)
            .onStart {
                successFlag.value = true
            }
            .onCompletion {
                successFlag.value = false
            }.catch {
                commodityPage.value = it.toPageResponse()
            }
            .collect {
                commodityPage.value = it
            }
    }

    /**
     * Successful replies and failures converted by toSimpleResponse both land in deleteResult.
     */
    fun deleteData(commodityRequest:CommodityRequest): Job = viewModelScope.launch {
        commonRepository.deleteCommodity(commodityRequest)
            .onStart {
                loading.value = true
            }
            .onCompletion {
                loading.value = false
            }.catch {
                deleteResult.value = it.toSimpleResponse()
            }
            .collect {
                deleteResult.value = it
            }
    }

}
