package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.GoodsPathEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted response overwrites the previous one, so observers see only the latest.
 */
class GoodsPathCollector internal constructor(private val vm: OrderDetailVM) :
    FlowCollector<ApiResponse<GoodsPathEntity>> {
    override suspend fun emit(value: ApiResponse<GoodsPathEntity>) {
        vm.goodsPathResult.value = value
    }
}
