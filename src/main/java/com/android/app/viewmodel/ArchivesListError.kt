package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.entity.ArchivesEntity
import app.util.toPageResponse
import kotlinx.coroutines.flow.FlowCollector

class ArchivesListError(
    private val viewModel: MainVM,
    private val key: String,
) {
    suspend fun create(
        value: FlowCollector<ApiPageResponse<List<ArchivesEntity>>>,
        exception: Throwable
    ) {
        // The failure replaces this key's archives page, so the error reaches observers of the
        // same slot as a successful page.
        viewModel.getArchivesPageFor(key).value = exception.toPageResponse()
    }
}
