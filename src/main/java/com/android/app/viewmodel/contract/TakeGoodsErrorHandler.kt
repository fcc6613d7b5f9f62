package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.TakeGoodsEntity
import app.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a take-goods failure into an ApiResponse and publishes it as that request's result.
 */
class TakeGoodsErrorHandler(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<ApiResponse<TakeGoodsEntity>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<TakeGoodsEntity>>,
        error: Throwable
    ) {
        // This slot is also written by TakeGoodsCollector, so the latest write wins.
        vm.takeGoodsResult.value = toApiResponse(error)
    }
}
