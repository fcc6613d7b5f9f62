package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.TakeGoodsEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends the take-goods loading state on failure; the error itself is published by
 * TakeGoodsErrorHandler.
 */
class TakeGoodsCatcher(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<ApiResponse<TakeGoodsEntity>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<TakeGoodsEntity>>,
        cause: Throwable
    ) {
        // The cause is ignored here.
        vm.loadingState.value = false
    }
}
