package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import app.util.toSimpleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts an address-update failure into a SimpleApiResponse that observers of finalResult
 * receive.
 */
class UpdateAddressErrorHandler(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<SimpleApiResponse>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<SimpleApiResponse>,
        error: Throwable
    ) {
        // The error shares finalResult with successful responses, so observers must check the
        // response.
        vm.finalResult.value = toSimpleResponse(error)
    }
}
