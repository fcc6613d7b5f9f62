package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.OrderEntityChild
import kotlinx.coroutines.flow.FlowCollector

// 加载订单详情：开始 / 异常 / 收集
class OrderDetailFetchCatcher(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<ApiResponse<OrderEntityChild>>, Throwable) -> Unit {
    /**
     * Takes the failure cause but only clears the shared loading flag; the cause is not reported
     * or rethrown here.
     */
    override suspend fun invoke(
        collector: FlowCollector<ApiResponse<OrderEntityChild>>,
        cause: Throwable
    ) {
        // Clears the same loading flag that the other start loaders set to true.
        vm.loadingState.value = false
    }
}
