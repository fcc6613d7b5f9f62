package com.android.app.viewmodel

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 确认订单
 */
internal class ConfirmOrderCollector(
    private val viewModel: MainVM
) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        storeResponse(value)
    }

    private fun storeResponse(response: SimpleApiResponse) {
        // Shares the refresh result with confirmOrderFailure; the latest write wins.
        viewModel.getRefreshResult().value = response
    }
}
