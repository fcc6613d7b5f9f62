package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shaped as the action type Flow.onStart takes; raises the save loading flag before upstream runs.
 */
class SaveOrderShowLoading(private val vm: OrderDetailVM):suspend FlowCollector<SimpleApiResponse>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<SimpleApiResponse>) {
        vm.saveLoading.value =true
    }
}
