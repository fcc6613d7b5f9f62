/*
 * Wraps contract repository calls for orders and take-goods notes and exposes each outcome through
 * a MutableLiveData field. Every method launches a coroutine in viewModelScope and collects one
 * repository flow. It raises a busy flag in onStart and lowers it in onCompletion, and turns any
 * thrown exception into a response object with toApiResponse or toSimpleResponse, so observers get
 * failures on the same field as results. Most calls share the inherited loadingState flag, while
 * saving a take-goods order uses saveLoading and confirming an order uses createOrderSuccess.
 */
package com.android.app.viewmodel.contract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.toApiResponse
import app.util.toSimpleResponse
import base.BaseViewModel
import app.repository.ContractRepository
import app.repository.SignRepository
import com.android.app.data.local.AppDatabase
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.BiometricSettingEntity
import com.android.app.entity.ConfirmTakeGoodsEntity
import com.android.app.entity.ContractEntity
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.entity.GoodsPathEntity
import com.android.app.entity.OrderAddressEntity
import com.android.app.entity.OrderEntityChild
import com.android.app.entity.TakeGoodsEntity
import com.android.app.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Each repository call runs in viewModelScope, so in-flight requests are cancelled when the
 * ViewModel is cleared. Result holders are plain MutableLiveData fields that the screens observe.
 */
class OrderDetailVM(
    private val contractRepository: ContractRepository,
    private val signRepository: SignRepository,
    private val appDatabase: AppDatabase
) : BaseViewModel() {

    val createTakeGoodsOrderResult = MutableLiveData<ApiResponse<ContractEntity>>()
    val orderDetailResult = MutableLiveData<ApiResponse<OrderEntityChild>>()
    val confirmResult = MutableLiveData<SimpleApiResponse>()
    /**
     * Used by confirmOrder as an in-flight flag: true while the confirm request runs, false once
     * it ends, whatever the outcome.
     */
    val createOrderSuccess = MutableLiveData<Boolean>()
    /**
     * Written by createTakeGoodsOrder, not by cancelOrder, which posts to cancelOrderResult.
     */
    val cancelResult = MutableLiveData<SimpleApiResponse>()
    val takeGoodsListResult = MutableLiveData<ApiPageResponse<List<TakeGoodsEntity>>>()
    val takeGoodsOrderResult = MutableLiveData<ApiResponse<TakeGoodsEntity>>()
    val takeGoodsResult = MutableLiveData<ApiResponse<TakeGoodsEntity>>()
    val eggSortResult = MutableLiveData<SimpleApiResponse?>()
    val cancelOrderResult = MutableLiveData<SimpleApiResponse>()
    val completeResult = MutableLiveData<SimpleApiResponse>()
    /**
     * Busy flag for saveTakeGoodsOrder only, kept apart from loadingState so the save state is not
     * cleared when another request finishes.
     */
    val saveLoading = MutableLiveData<Boolean>()
    val orderStatusResult = MutableLiveData<SimpleApiResponse?>()
    val goodsPathResult = MutableLiveData<ApiResponse<GoodsPathEntity>>()
    val finalResult = MutableLiveData<SimpleApiResponse>()
    val contractFileResult = MutableLiveData<ApiResponse<String>>()
    val signState = MutableLiveData<Boolean>()
    val signResult = MutableLiveData<SimpleApiResponse?>()
    val signVerifyResult = MutableLiveData<SimpleApiResponse?>()
    val biometricSetting = MutableLiveData<BiometricSettingEntity>()
    val signCodeResult = MutableLiveData<ApiResponse<String>>()
    val biometricState = MutableLiveData<Boolean>()
    val passwordResult = MutableLiveData<SimpleApiResponse?>()
    val passwordState = MutableLiveData<Boolean>()
    val walletBalanceResult = MutableLiveData<ApiResponse<WalletBalanceEntity>>()
    val payResult = MutableLiveData<SimpleApiResponse?>()
    val payState = MutableLiveData<Boolean>()
    val deliveryResult = MutableLiveData<SimpleApiResponse>()
    val updateAddressResult = MutableLiveData<SimpleApiResponse?>()

    /**
     * The operator order matters: onStart runs before the repository flow starts, and onCompletion
     * runs on normal end, exception or cancellation, so loadingState is always reset. catch sits
     * after onCompletion, so on a network error loadingState goes true, then false, and only then
     * does orderDetailResult receive e.toApiResponse(). Because loadingState is shared, two
     * overlapping calls leave it false as soon as the first one ends.
     */
    fun fetchOrderDetail(id: String) = viewModelScope.launch {
        contractRepository.getOrderDetail(id)
            .onStart { loadingState.value = true }
            .onCompletion { loadingState.value = false }
            .catch { e -> orderDetailResult.value = e.toApiResponse() }
            .collect { orderDetailResult.value = it }
    }

    /**
     * Success and failure both arrive in cancelOrderResult as a SimpleApiResponse.
     */
    fun cancelOrder(id: String) = viewModelScope.launch {
        contractRepository.cancelOrder(id)
            .onStart { loadingState.value = true }
            .onCompletion { loadingState.value = false }
            .catch { e -> cancelOrderResult.value = e.toSimpleResponse() }
            .collect { cancelOrderResult.value = it }
    }


    /**
     * Returns Unit rather than the Job, so callers cannot cancel or join it. The outcome goes to
     * confirmResult, and observers of createOrderSuccess see true then false for each call.
     */
    fun confirmOrder(orderID: String) {
        viewModelScope.launch {
            contractRepository.confirmOrder(orderID)
                .onStart { createOrderSuccess.value = true }
                .onCompletion { createOrderSuccess.value = false }
                .catch { e -> confirmResult.value = e.toSimpleResponse() }
                .collect { confirmResult.value = it }
        }
    }

    /**
     * The response, or the converted exception, is posted to cancelResult as a SimpleApiResponse.
     */
    fun createTakeGoodsOrder(entity: CreateTakeGoodsEntity) = viewModelScope.launch {
        contractRepository.createTakeGoodsOrder(entity)
            .onStart { loadingState.value = true }
            .onCompletion { loadingState.value = false }
            .catch { e -> cancelResult.value = e.toSimpleResponse() }
            .collect { cancelResult.value = it }
    }






    /**
     * Loads one take-goods note by id into takeGoodsResult, with failures wrapped by
     * toApiResponse.
     */
    fun fetchTakeGoodsOrder(deliveryNoteId: String) = viewModelScope.launch {
        contractRepository.getTakeGoodsOrder(deliveryNoteId)
            .onStart { loadingState.value = true }
            .onCompletion { loadingState.value = false }
            .catch { e -> takeGoodsResult.value = e.toApiResponse() }
            .collect { takeGoodsResult.value = it }
    }


    /**
     * Sends the egg sort entry, and the returned ApiResponse<TakeGoodsEntity> or converted error
     * is posted to takeGoodsOrderResult.
     */
    fun addEggSortTakeGoodsOrder(entry: ConfirmTakeGoodsEntity) = viewModelScope.launch {
        contractRepository.takeGoodsOrderAddEggSort(entry)
            .onStart { loadingState.value = true }
            .onCompletion { loadingState.value = false }
            .catch { e -> takeGoodsOrderResult.value = e.toApiResponse() }
            .collect { takeGoodsOrderResult.value = it }
    }

    /**
     * Toggles saveLoading instead of loadingState and posts the outcome to completeResult.
     */
    fun saveTakeGoodsOrder(entry: ConfirmTakeGoodsEntity) = viewModelScope.launch {
        contractRepository.takeGoodsSaveOrder(entry)
            .onStart { saveLoading.value = true }
            .onCompletion { saveLoading.value = false }
            .catch { e -> completeResult.value = e.toSimpleResponse() }
            .collect { completeResult.value = it }
    }


    /**
     * Like confirmOrder, returns Unit and has no handle for cancellation. The result, including a
     * converted exception, is delivered through deliveryResult.
     */
    fun completeOrder(orderId: String) {
        viewModelScope.launch {
            contractRepository.orderComplete(orderId)
                .onStart { loadingState.value = true }
                .onCompletion { loadingState.value = false }
                .catch { e -> deliveryResult.value = e.toSimpleResponse() }
                .collect { deliveryResult.value = it }
        }
    }

    /**
     * Loads the goods path for a delivery note into goodsPathResult under the shared loadingState
     * flag.
     */
    fun fetchGoodsPath(deliveryNoteId: String) = viewModelScope.launch {
        contractRepository.getGoodsPath(deliveryNoteId)
            .onStart { loadingState.value = true }
            .onCompletion { loadingState.value = false }
            .catch { e -> goodsPathResult.value = e.toApiResponse() }
            .collect { goodsPathResult.value = it }
    }



    /**
     * The address update outcome is posted to finalResult, so observers of that field receive it
     * whether the call succeeds or throws.
     */
    fun updateOrderAddress(addressEntity: OrderAddressEntity) = viewModelScope.launch {
        contractRepository.orderUpdataAddress(addressEntity)
            .onStart { loadingState.value = true }
            .onCompletion { loadingState.value = false }
            .catch { e -> finalResult.value = e.toSimpleResponse() }
            .collect { finalResult.value = it }
    }

}
