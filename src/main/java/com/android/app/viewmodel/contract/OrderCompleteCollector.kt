package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each order-complete response to deliveryResult.
 */
class OrderCompleteCollector(
    private val vm: OrderDetailVM
) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        publishResponse(value)
    }

    /**
     * Later emissions overwrite earlier ones.
     */
    suspend fun publishResponse(response: SimpleApiResponse) {
        vm.deliveryResult.value = response
    }
}
