package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.TakeGoodsEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each take-goods response to the view model as it is emitted.
 */
class TakeGoodsCollector(
    private val vm: OrderDetailVM
) : FlowCollector<ApiResponse<TakeGoodsEntity>> {
    override suspend fun emit(value: ApiResponse<TakeGoodsEntity>) {
        publishResponse(value)
    }

    /**
     * Writes straight to takeGoodsResult, with no check of the response content.
     */
    suspend fun publishResponse(response: ApiResponse<TakeGoodsEntity>) {
        vm.takeGoodsResult.value = response
    }
}
