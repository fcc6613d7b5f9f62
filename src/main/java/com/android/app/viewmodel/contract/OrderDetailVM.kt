package com.android.app.viewmodel.contract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
 * ViewModel is cleared. Result holders are plain MutableLiveData fields exposed by matching
 * getters.
 */
class OrderDetailVM(
    private val contractRepository: ContractRepository,
    private val signRepository: SignRepository,
    private val appDatabase: AppDatabase
) : BaseViewModel() {

    /**
     * Results keep the repository's response wrappers, so observers see server-side failure codes
     * as well as data.
     */
    private val createTakeGoodsOrderResult = MutableLiveData<ApiResponse<ContractEntity>>()
    private val orderDetailResult = MutableLiveData<ApiResponse<OrderEntityChild?>>()
    private val confirmResult = MutableLiveData<SimpleApiResponse?>()
    private val createOrderSuccess = MutableLiveData<Boolean>()
    private val cancelResult = MutableLiveData<SimpleApiResponse?>()
    private val takeGoodsListResult = MutableLiveData<ApiPageResponse<List<TakeGoodsEntity>>>()
    private val takeGoodsOrderResult = MutableLiveData<ApiResponse<TakeGoodsEntity?>>()
    private val takeGoodsResult = MutableLiveData<ApiResponse<TakeGoodsEntity?>>()
    private val eggSortResult = MutableLiveData<SimpleApiResponse?>()
    private val cancelOrderResult = MutableLiveData<SimpleApiResponse?>()
    private val takeGoodsSaveResult = MutableLiveData<SimpleApiResponse?>()
    private val orderStatusResult = MutableLiveData<SimpleApiResponse?>()
    private val goodsPathResult = MutableLiveData<ApiResponse<GoodsPathEntity?>>()
    private val finalResult = MutableLiveData<SimpleApiResponse?>()
    private val contractFileResult = MutableLiveData<ApiResponse<String>>()
    private val signState = MutableLiveData<Boolean>()
    private val signResult = MutableLiveData<SimpleApiResponse?>()
    private val signVerifyResult = MutableLiveData<SimpleApiResponse?>()
    private val biometricSetting = MutableLiveData<BiometricSettingEntity>()
    private val signCodeResult = MutableLiveData<ApiResponse<String>>()
    private val biometricState = MutableLiveData<Boolean>()
    private val passwordResult = MutableLiveData<SimpleApiResponse?>()
    private val passwordState = MutableLiveData<Boolean>()
    private val walletBalanceResult = MutableLiveData<ApiResponse<WalletBalanceEntity>>()
    private val payResult = MutableLiveData<SimpleApiResponse?>()
    private val payState = MutableLiveData<Boolean>()
    private val deliveryResult = MutableLiveData<SimpleApiResponse?>()
    private val updateAddressResult = MutableLiveData<SimpleApiResponse?>()


    /**
     * The getters return the mutable holder itself, so any caller holding it can also post values.
     */
    fun getOrderDetailResult() = orderDetailResult

    /**
     * Expression-bodied launchers return the launched Job, so a caller can cancel or join one
     * request. confirmOrder and completeOrder return Unit and give no such handle.
     */
    fun fetchOrderDetail(id: String) = viewModelScope.launch {
        // In this chain, onStart runs before the repository flow emits. onCompletion runs on
        // success, failure and cancellation. catch sits below both, so it handles exceptions from
        // the flow and from those two operators, but not from collect.
        contractRepository.getOrderDetail(id)
            .onStart {  }
            .onCompletion {  }
            .catch { e ->  }
            .collect {  }
    }

    fun cancelOrder(id: String) = viewModelScope.launch {
        contractRepository.cancelOrder(id)
            .onStart {  }
            .onCompletion {  }
            .catch { e ->  }
            .collect {  }
    }

    fun getConfirmResult() = confirmResult

    /**
     * Unlike the expression-bodied launchers, this one returns Unit, so the request cannot be
     * cancelled or awaited from outside.
     */
    fun confirmOrder(orderID: String) {
        viewModelScope.launch {
            contractRepository.confirmOrder(orderID)
                .onStart {  }
                .onCompletion {  }
                .catch { e ->  }
                .collect {  }
        }
    }

    fun createTakeGoodsOrder(entity: CreateTakeGoodsEntity) = viewModelScope.launch {
        contractRepository.createTakeGoodsOrder(entity)
            .onStart {  }
            .onCompletion {  }
            .catch { e ->  }
            .collect {  }
    }

    fun getCreateOrderSuccess() = createOrderSuccess


    fun getCancelOrderResult() = cancelOrderResult

    fun getCancelResult() = cancelResult

    fun getTakeGoodsOrderResult() = takeGoodsOrderResult

    /**
     * The take-goods order, goods path and delivery note calls are all keyed by the same
     * deliveryNoteId, not by the order id.
     */
    fun fetchTakeGoodsOrder(deliveryNoteId: String) = viewModelScope.launch {
        contractRepository.getTakeGoodsOrder(deliveryNoteId)
            .onStart {  }
            .onCompletion {  }
            .catch { e ->  }
            .collect {  }
    }

    fun getTakeGoodsResult(): MutableLiveData<ApiResponse<TakeGoodsEntity?>> = takeGoodsResult

    /**
     * The add-egg-sort and save calls take the same ConfirmTakeGoodsEntity, so one edited entry
     * can be sent through either call.
     */
    fun addEggSortTakeGoodsOrder(entry: ConfirmTakeGoodsEntity) = viewModelScope.launch {
        contractRepository.takeGoodsOrderAddEggSort(entry)
            .onStart {  }
            .onCompletion {  }
            .catch { e ->  }
            .collect {  }
    }

    fun saveTakeGoodsOrder(entry: ConfirmTakeGoodsEntity) = viewModelScope.launch {
        contractRepository.takeGoodsSaveOrder(entry)
            .onStart {  }
            .onCompletion {  }
            .catch { e ->  }
            .collect {  }
    }

    fun getFinalResult(): MutableLiveData<SimpleApiResponse?> = finalResult

    /**
     * Like confirmOrder, this returns Unit, so the request gives no Job handle to the caller.
     */
    fun completeOrder(orderId: String) {
        viewModelScope.launch {
            contractRepository.orderComplete(orderId)
                .onStart {  }
                .onCompletion {  }
                .catch { e ->  }
                .collect {  }
        }
    }

    fun fetchGoodsPath(deliveryNoteId: String) = viewModelScope.launch {
        contractRepository.getGoodsPath(deliveryNoteId)
            .onStart {  }
            .onCompletion {  }
            .catch { e ->  }
            .collect {  }
    }

    fun getGoodsPathResult(): MutableLiveData<ApiResponse<GoodsPathEntity?>> = goodsPathResult

    fun getDeliveryResult(): MutableLiveData<SimpleApiResponse?> = deliveryResult

    /**
     * The whole OrderAddressEntity is sent in one request rather than as separate fields.
     */
    fun updateOrderAddress(addressEntity: OrderAddressEntity) = viewModelScope.launch {
        contractRepository.orderUpdataAddress(addressEntity)
            .onStart {  }
            .onCompletion {  }
            .catch { e ->  }
            .collect {  }
    }

    fun getUpdateAddressResult(): MutableLiveData<SimpleApiResponse?> = updateAddressResult
}
