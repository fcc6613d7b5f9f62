package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.AppVersionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取APP版本信息
 */
internal class AppVersionCollector(private val viewModel: MainVM) :
    FlowCollector<ApiResponse<AppVersionEntity>> {
    override suspend fun emit(value: ApiResponse<AppVersionEntity>) {
        storeResponse(value)
    }

    /**
     * 缓存获取版本信息的回调结果
     */
    private fun storeResponse(response: ApiResponse<AppVersionEntity>) {
        // Shares the app version result with appVersionError, so observers handle success and
        // error from one place.
        viewModel.getAppVersionResult().value = response
    }
}
