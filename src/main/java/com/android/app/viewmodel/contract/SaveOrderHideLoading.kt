package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shaped as the action type Flow.onCompletion takes; the flag is cleared on success, error and
 * cancellation alike.
 */
class SaveOrderHideLoading(private val vm: OrderDetailVM): suspend FlowCollector<SimpleApiResponse>.(cause: Throwable?) -> Unit{
    override suspend fun invoke(collector: FlowCollector<SimpleApiResponse>, cause: Throwable?) {
        vm.saveLoading.value =  false
    }
}
