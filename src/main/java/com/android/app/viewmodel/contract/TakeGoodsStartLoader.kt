package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.TakeGoodsEntity
import kotlinx.coroutines.flow.FlowCollector

// 取货：开始 / 异常 / 收集
class TakeGoodsStartLoader(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<ApiResponse<TakeGoodsEntity>>) -> Unit {
    /**
     * Marks the take-goods request as started; this flag is shared with the other operations.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResponse<TakeGoodsEntity>>) {
        // A catcher must set this back to false, or loading stays on.
        vm.loadingState.value = true
    }
}
