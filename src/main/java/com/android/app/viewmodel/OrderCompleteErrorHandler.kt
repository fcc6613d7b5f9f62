package com.android.app.viewmodel

import app.util.toSimpleResponse
import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error path for order completion; it writes to deleteResult, the same state the collector uses.
 */
internal class OrderCompleteErrorHandler(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<SimpleApiResponse>, error: Throwable
    ) {
        vm.deleteResult.value = error.toSimpleResponse()
    }
}
