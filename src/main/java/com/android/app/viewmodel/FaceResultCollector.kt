package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.AliyunCertificationResult
import kotlinx.coroutines.flow.FlowCollector

class FaceResultCollector(
    private val viewModel: MainVM,
) : FlowCollector<ApiResponse<AliyunCertificationResult>> {
    override suspend fun emit(value: ApiResponse<AliyunCertificationResult>) {
        // Each emission overwrites the certification result that the matching error handler also
        // writes to.
        viewModel.getCertificationResult().value = value
    }
}
