package com.android.app.viewmodel

import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.CustomerListResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error path for the customer list; the error goes to customerResult as an ApiResponse, not as a
 * throw.
 */
internal class SignUserEntityErrorHandler(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<CustomerListResult?>>, error: Throwable
    ) {
        vm.customerResult.value = error.toApiResponse()
    }
}
