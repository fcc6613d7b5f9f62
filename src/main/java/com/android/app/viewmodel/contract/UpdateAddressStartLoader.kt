package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

// 修改地址：开始 / 异常 / 收集
class UpdateAddressStartLoader(
    private val vm: OrderDetailVM
) : suspend (FlowCollector<SimpleApiResponse>) -> Unit {
    /**
     * Starts the address update by raising the shared loading flag.
     */
    override suspend fun invoke(collector: FlowCollector<SimpleApiResponse>) {
        // UpdateAddressCatcher resets it to false on failure.
        vm.loadingState.value = true
    }
}
