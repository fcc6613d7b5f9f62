package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Clears loading after an order-complete failure and ignores the cause.
 */
class OrderCompleteCatcher(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<SimpleApiResponse>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<SimpleApiResponse>,
        cause: Throwable
    ) {
        // This is the same flag used by every operation in this view model.
        vm.loadingState.value = false
    }
}
