package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.TakeGoodsEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Clears loading after a sort-order take-goods failure and ignores the cause entirely.
 */
class TakeGoodsEggSortCatcher(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<ApiResponse<TakeGoodsEntity>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<TakeGoodsEntity>>,
        cause: Throwable
    ) {
        // This flag is shared with the other flows in this view model.
        vm.loadingState.value = false
    }
}
