package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.BannerEntity
import app.util.toApiResponse
import kotlinx.coroutines.flow.FlowCollector

class BannerListError(
    private val viewModel: MainVM,
) {
    suspend fun create(
        value: FlowCollector<ApiResponse<List<BannerEntity>>>,
        exception: Throwable
    ) {
        // The exception is turned into a response and written to the same result that successful
        // banner emissions use.
        viewModel.getBannerResult().value = exception.toApiResponse()
    }
}
