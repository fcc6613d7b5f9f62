package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.entity.OrderEntityChild
import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces orderPageResult with each emitted page; the type parameter T is not used.
 */
class OrderListCollector<T>(private val vm : MainVM) : FlowCollector<ApiPageResponse<MutableList<OrderEntityChild>?>>{
    override suspend fun emit(response : ApiPageResponse<MutableList<OrderEntityChild>?>) {
        vm.orderPageResult.value = response
    }

}
