package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.LoginResultUser
import kotlinx.coroutines.flow.FlowCollector

class CertificationCompletion(
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(value: FlowCollector<ApiResponse<LoginResultUser>>, cause: Throwable?) {
        // Clears the shared loading flag on every finish, whether cause is null or an exception.
        viewModel.getLoadingState().value = false
    }
}
