package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

class CancelOrderCollector internal constructor(private val vm: OrderDetailVM) :
    FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        vm.confirmResult.value = value
    }
}
