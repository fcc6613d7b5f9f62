package com.android.app.viewmodel

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Success path for push registration; each response overwrites statusResult.
 */
internal class JPushRegistrationCollector(private val vm: MainVM) : FlowCollector<SimpleApiResponse> {

    override suspend fun emit(value: SimpleApiResponse) {
        vm.statusResult.value = value
    }
}
