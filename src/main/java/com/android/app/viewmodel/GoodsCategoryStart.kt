package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.QuoteListResult
import kotlinx.coroutines.flow.FlowCollector

class GoodsCategoryStart(
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(value: FlowCollector<ApiResponse<QuoteListResult>>) {
        // Raises the shared loading flag before the goods category request; another handler has to
        // lower it.
        viewModel.getLoadingState().value = true
    }
}
