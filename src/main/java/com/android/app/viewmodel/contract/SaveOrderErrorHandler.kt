package com.android.app.viewmodel.contract

import app.util.toSimpleResponse
import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes errors to completeResult, the same LiveData SaveOrderCollector fills, so observers see
 * one result stream.
 */
class SaveOrderErrorHandler(private val vm: OrderDetailVM):suspend FlowCollector<SimpleApiResponse>.(cause: Throwable) -> Unit  {
    override suspend fun invoke(
        collector: FlowCollector<SimpleApiResponse>,
        cause: Throwable
    ){
        vm.completeResult.value = cause.toSimpleResponse()
    }
}
