package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.FlowCollector

class SaveOrderCollector<T>(private val vm: OrderDetailVM):FlowCollector<T> {
      /**
       * Unchecked cast to SimpleApiResponse; a mismatched flow type fails at emitResponse.
       */
      override suspend fun emit(value: T) = emitResponse(value as SimpleApiResponse)

    suspend fun emitResponse(response: SimpleApiResponse) {
        vm.completeResult.value =  response
    }
}
