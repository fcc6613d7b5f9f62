package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.OrderEntityChild
import app.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a failure in the order-detail flow into an ApiResponse so observers get the error as a
 * result.
 */
class OrderDetailFetchErrorHandler(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<ApiResponse<OrderEntityChild>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<OrderEntityChild>>,
        error: Throwable
    ) {
        // The error replaces any earlier value in orderDetailResult; nothing is emitted to the
        // collector.
        vm.orderDetailResult.value = toApiResponse(error)
    }
}
