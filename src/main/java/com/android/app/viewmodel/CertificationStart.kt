package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.LoginResultUser
import kotlinx.coroutines.flow.FlowCollector

class CertificationStart(
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(value: FlowCollector<ApiResponse<LoginResultUser>>) {
        // Raises the shared loading flag before the certification request runs; completion lowers
        // it again.
        viewModel.getLoadingState().value = true
    }
}
