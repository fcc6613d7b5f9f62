package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Clears loading after an address-update failure and does not report the cause.
 */
class UpdateAddressCatcher(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<SimpleApiResponse>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<SimpleApiResponse>,
        cause: Throwable
    ) {
        // The error is delivered separately through finalResult.
        vm.loadingState.value = false
    }
}
