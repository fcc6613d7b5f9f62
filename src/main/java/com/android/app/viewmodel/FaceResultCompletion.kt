package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.AliyunCertificationResult
import kotlinx.coroutines.flow.FlowCollector

class FaceResultCompletion(
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(value: FlowCollector<ApiResponse<AliyunCertificationResult>>, cause: Throwable?) {
        // Clears the shared loading flag on normal finish and on failure alike, regardless of
        // cause.
        viewModel.getLoadingState().value = false
    }
}
