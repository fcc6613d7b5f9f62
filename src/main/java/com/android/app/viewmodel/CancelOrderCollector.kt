package com.android.app.viewmodel

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 取消订单
 */
internal class CancelOrderCollector(
    private val viewModel: MainVM
) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        storeResponse(value)
    }

    private fun storeResponse(response: SimpleApiResponse) {
        // Cancel responses share the bind result with cancelOrderFailure, so each new value
        // replaces the previous one.
        viewModel.getBindResult().value = response
    }
}
