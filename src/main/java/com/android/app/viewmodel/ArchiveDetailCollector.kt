package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.ArchivesEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取档案详情
 */
internal class ArchiveDetailCollector(
    private val viewModel: MainVM
) : FlowCollector<ApiResponse<ArchivesEntity>> {
    override suspend fun emit(value: ApiResponse<ArchivesEntity>) {
        storeResponse(value)
    }

    private fun storeResponse(response: ApiResponse<ArchivesEntity>) {
        // Shares the archive detail result with archiveDetailFailure; the latest write replaces
        // the earlier one.
        viewModel.getArchiveDetailResult().value = response
    }
}
