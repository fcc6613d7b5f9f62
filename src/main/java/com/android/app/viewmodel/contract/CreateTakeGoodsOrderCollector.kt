package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

class CreateTakeGoodsOrderCollector internal constructor(private val vm: OrderDetailVM) :
    FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        vm.cancelResult.value = value
    }
}
