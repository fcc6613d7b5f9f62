package com.android.app.viewmodel

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Success path for order completion; the response lands in deleteResult.
 */
internal class OrderCompleteCollector(private val vm: MainVM) :
    FlowCollector<SimpleApiResponse> {

    override suspend fun emit(value: SimpleApiResponse) {
        vm.deleteResult.value = value
    }
}
