package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

class ConfirmOrderCollector internal constructor(private val vm: OrderDetailVM) :
    FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        vm.cancelOrderResult.value = value
    }
}
