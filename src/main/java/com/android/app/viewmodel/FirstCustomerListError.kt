package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.CustomerListResult
import app.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

class FirstCustomerListError(
    private val viewModel: MainVM,
) {
    suspend fun create(
        value: FlowCollector<ApiResponse<List<CustomerListResult>>>,
        exception: Throwable
    ) {
        // Errors go to the secondary customer list, not the main customer list result used by the
        // customer list handlers.
        viewModel.getSecondaryCustomerList().value = exception.toApiResponse()
    }
}
