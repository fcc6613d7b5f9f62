package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.OrderEntityChild
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that forwards each order-detail response unchanged to the view model.
 */
class OrderDetailFetchCollector(
    private val vm: OrderDetailVM
) : FlowCollector<ApiResponse<OrderEntityChild>> {
    override suspend fun emit(value: ApiResponse<OrderEntityChild>) {
        publishResponse(value)
    }

    /**
     * Every emitted response overwrites orderDetailResult, so observers see only the latest value.
     */
    suspend fun publishResponse(response: ApiResponse<OrderEntityChild>) {
        vm.orderDetailResult.value = response
    }
}
