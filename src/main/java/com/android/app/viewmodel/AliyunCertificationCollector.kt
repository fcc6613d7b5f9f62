package com.android.app.viewmodel

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 阿里云实名认证 - 结果采集器
 */
internal class AliyunCertificationCollector(
    private val viewModel: MainVM
) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        storeResponse(value)
    }

    private fun storeResponse(response: SimpleApiResponse) {
        // Shares the save result with aliyunCertificationFailure; each emission overwrites the
        // earlier value.
        viewModel.getSaveResult().value = response
    }
}
