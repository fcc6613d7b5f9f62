package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.LoginResultUser
import app.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

class CertificationError(
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(value: FlowCollector<ApiResponse<LoginResultUser>>, exception: Throwable) {
        // Failures are wrapped as a response in the certification info result, the slot successful
        // emissions write to.
        viewModel.getCertificationInfoResult().value = exception.toApiResponse()
    }
}
