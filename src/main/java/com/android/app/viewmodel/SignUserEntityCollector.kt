package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.CustomerListResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Success path for the customer list; the payload may be null and is stored as received.
 */
internal class SignUserEntityCollector(private val vm: MainVM) : FlowCollector<ApiResponse<CustomerListResult?>> {

    override suspend fun emit(value: ApiResponse<CustomerListResult?>) {
        vm.customerResult.value = value
    }
}
