package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import app.util.toSimpleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an order-complete failure to a SimpleApiResponse, with no typed body.
 */
class OrderCompleteErrorHandler(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<SimpleApiResponse>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<SimpleApiResponse>,
        error: Throwable
    ) {
        // It is published to deliveryResult, the same slot that OrderCompleteCollector fills.
        vm.deliveryResult.value = toSimpleResponse(error)
    }
}
