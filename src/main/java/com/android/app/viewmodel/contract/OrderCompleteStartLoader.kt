package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

// 订单完成：开始 / 异常 / 收集
class OrderCompleteStartLoader(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<SimpleApiResponse>) -> Unit {
    /**
     * Starts the order-complete request by raising the shared loading flag.
     */
    override suspend fun invoke(collector: FlowCollector<SimpleApiResponse>) {
        // OrderCompleteCatcher is the only class here that clears it for this flow.
        vm.loadingState.value = true
    }
}
