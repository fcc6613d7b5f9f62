package com.android.app.viewmodel

import app.util.toSimpleResponse
import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error path for push registration; it stores the failure in statusResult as a SimpleApiResponse.
 */
internal class JPushRegistrationErrorHandler(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<SimpleApiResponse>, error: Throwable
    ) {
        vm.statusResult.value = error.toSimpleResponse()
    }

}
