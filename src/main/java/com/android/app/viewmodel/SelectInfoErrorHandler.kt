package com.android.app.viewmodel

import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.publishentity.Row
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error path for the row selection request; failures become an ApiResponse in the same state.
 */
internal class SelectInfoErrorHandler(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<List<Row>>>, error: Throwable
    ) {
        vm.rowsResult.value = error.toApiResponse()
    }
}
