package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.CustomerListResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * End hook for the customer list; it clears loading whether the flow completed or failed.
 */
internal class SignUserEntityEndHandler(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<CustomerListResult?>>,
        cause: Throwable?
    ) {
        vm.loadingState.value = false
    }
}
