package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.publishentity.Row
import kotlinx.coroutines.flow.FlowCollector

/**
 * Success path for row selection; every emission overwrites rowsResult with the latest response.
 */
internal class SelectInfoCollector(private val vm: MainVM) : FlowCollector<ApiResponse<List<Row>>> {

    override suspend fun emit(value: ApiResponse<List<Row>>) {
        vm.rowsResult.value = value
    }
}
