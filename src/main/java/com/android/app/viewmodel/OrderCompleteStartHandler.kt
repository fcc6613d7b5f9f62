package com.android.app.viewmodel

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start hook for order completion; it shares loadingState with the other requests.
 */
internal class OrderCompleteStartHandler(private val vm: MainVM) {
    suspend operator fun invoke(collector: FlowCollector<SimpleApiResponse>) {
        vm.loadingState.value = true
    }
}
