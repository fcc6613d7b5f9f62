package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.TakeGoodsEntity
import kotlinx.coroutines.flow.FlowCollector

// 取货-分拣订单：开始 / 异常 / 收集
class TakeGoodsEggSortStartLoader(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<ApiResponse<TakeGoodsEntity>>) -> Unit {
    /**
     * Raises loading for the sort-order take-goods request; its results share the TakeGoodsEntity
     * type.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResponse<TakeGoodsEntity>>) {
        // TakeGoodsEggSortCatcher resets this flag to false.
        vm.loadingState.value = true
    }
}
