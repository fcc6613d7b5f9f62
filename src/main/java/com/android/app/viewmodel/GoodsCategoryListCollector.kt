package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.QuoteListResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes every emitted response straight into quoteListResult; the type parameter T is never used.
 */
class GoodsCategoryListCollector<T>(private val vm : MainVM) : FlowCollector<ApiResponse<QuoteListResult?>>{
    override suspend fun emit(response : ApiResponse<QuoteListResult?>) {
        vm.quoteListResult.value = response
    }
}
