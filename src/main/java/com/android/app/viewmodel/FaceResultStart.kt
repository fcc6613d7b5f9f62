package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.AliyunCertificationResult
import kotlinx.coroutines.flow.FlowCollector

class FaceResultStart(
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(value: FlowCollector<ApiResponse<AliyunCertificationResult>>) {
        // Uses the same shared loading flag as certification, so overlapping requests can clear
        // each other.
        viewModel.getLoadingState().value = true
    }
}
