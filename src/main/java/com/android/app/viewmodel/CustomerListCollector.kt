package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.CustomerListResult
import kotlinx.coroutines.flow.FlowCollector

class CustomerListCollector(
    private val viewModel: MainVM,
) : FlowCollector<ApiResponse<List<CustomerListResult>>> {
    override suspend fun emit(value: ApiResponse<List<CustomerListResult>>) {
        // Every emission replaces the customer list result with the latest response, dropping the
        // previous value.
        viewModel.getCustomerListResult().value = value
    }
}
