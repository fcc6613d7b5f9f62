package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.LoginResultUser
import kotlinx.coroutines.flow.FlowCollector

class CertificationCollector(
    private val viewModel: MainVM,
) : FlowCollector<ApiResponse<LoginResultUser>> {
    override suspend fun emit(value: ApiResponse<LoginResultUser>) {
        // Each emission overwrites the certification info result; nothing is buffered between
        // emissions.
        viewModel.getCertificationInfoResult().value = value
    }
}
