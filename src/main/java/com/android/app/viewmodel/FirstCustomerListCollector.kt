package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.CustomerListResult
import kotlinx.coroutines.flow.FlowCollector

class FirstCustomerListCollector(
    private val viewModel: MainVM,
) : FlowCollector<ApiResponse<List<CustomerListResult>>> {
    override suspend fun emit(value: ApiResponse<List<CustomerListResult>>) {
        // Emissions fill the secondary customer list, keeping them apart from the main customer
        // list result.
        viewModel.getSecondaryCustomerList().value = value
    }
}
