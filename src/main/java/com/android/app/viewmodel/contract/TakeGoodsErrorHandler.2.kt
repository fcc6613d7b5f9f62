package com.android.app.viewmodel.contract

import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.TakeGoodsEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shaped as the action type Flow.catch takes, so an instance can be passed where a catch lambda
 * would go; the error becomes a response.
 */
class TakeGoodsErrorHandler(private val vm: OrderDetailVM): suspend  FlowCollector<ApiResponse<TakeGoodsEntity>>.(cause: Throwable) -> Unit{
    override suspend fun invoke(collector: FlowCollector<ApiResponse<TakeGoodsEntity>>, cause: Throwable)  {
        vm.takeGoodsOrderResult.value = cause.toApiResponse()
    }
}
