package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.BannerEntity
import kotlinx.coroutines.flow.FlowCollector

class BannerListCollector(
    private val viewModel: MainVM,
) : FlowCollector<ApiResponse<List<BannerEntity>>> {
    override suspend fun emit(value: ApiResponse<List<BannerEntity>>) {
        // Every emission replaces the banner result, so observers only see the latest response.
        viewModel.getBannerResult().value = value
    }
}
