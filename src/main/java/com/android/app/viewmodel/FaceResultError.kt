package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.AliyunCertificationResult
import app.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

class FaceResultError(
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(
        value: FlowCollector<ApiResponse<AliyunCertificationResult>>,
        exception: Throwable
    ) {
        // Writes the converted exception into the certification result, not the certification info
        // result used by the certification handlers.
        viewModel.getCertificationResult().value = exception.toApiResponse()
    }
}
