package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.HomeNotifyEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each notify response as is; the latest emission overwrites the earlier one.
 */
class HomeNotifyCollector<T>(private val vm : MainVM) : FlowCollector<ApiResponse<HomeNotifyEntity?>> {
    override suspend fun emit(response : ApiResponse<HomeNotifyEntity?>) {
        vm.notifyResult.value = response
    }
}
