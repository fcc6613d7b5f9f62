package com.android.app.viewmodel.contract

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.TakeGoodsEntity
import kotlinx.coroutines.flow.FlowCollector

class TakeGoodsCollector<T>(private val vm: OrderDetailVM): FlowCollector<T> {
    /**
     * Unchecked cast; a value that is not an ApiResponse fails when emitResponse is called, not
     * here.
     */
    override suspend fun emit(value: T) =emitResponse(value as ApiResponse<TakeGoodsEntity>)
    suspend fun emitResponse(response: ApiResponse<TakeGoodsEntity>) {
        vm.takeGoodsOrderResult.value = response
    }
}
