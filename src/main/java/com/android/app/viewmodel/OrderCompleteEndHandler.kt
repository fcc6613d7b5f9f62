package com.android.app.viewmodel

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * End hook for order completion; it clears loading on every termination.
 */
internal class OrderCompleteEndHandler(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<SimpleApiResponse>, cause: Throwable?
    ) {vm.loadingState.value = false}
}
