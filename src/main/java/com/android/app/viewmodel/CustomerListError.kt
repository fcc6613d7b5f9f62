package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.CustomerListResult
import app.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

class CustomerListError(
    private val viewModel: MainVM,
) {
    suspend fun create(
        value: FlowCollector<ApiResponse<List<CustomerListResult>>>,
        exception: Throwable
    ) {
        // The exception becomes a response in the customer list result, so observers handle errors
        // and data in one place.
        viewModel.getCustomerListResult().value = exception.toApiResponse()
    }
}
