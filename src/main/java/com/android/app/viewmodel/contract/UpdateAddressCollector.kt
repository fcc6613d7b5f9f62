package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each address-update response unchanged to finalResult.
 */
class UpdateAddressCollector(
    private val vm: OrderDetailVM
) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        publishResponse(value)
    }

    /**
     * Overwrites the previous value, so only the latest response is kept.
     */
    suspend fun publishResponse(response: SimpleApiResponse) {
        vm.finalResult.value = response
    }
}
