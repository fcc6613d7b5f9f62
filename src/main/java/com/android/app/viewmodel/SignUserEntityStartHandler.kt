package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.CustomerListResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start hook for the customer list request; it turns the shared loading indicator on.
 */
internal class SignUserEntityStartHandler(private val vm: MainVM) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<CustomerListResult?>>) {
        vm.loadingState.value = true
    }
}
