package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.entity.ArchivesEntity
import kotlinx.coroutines.flow.FlowCollector

class ArchivesListCollector(
    private val viewModel: MainVM,
    private val key: String,
) : FlowCollector<ApiPageResponse<List<ArchivesEntity>>> {
    override suspend fun emit(value: ApiPageResponse<List<ArchivesEntity>>) {
        // Each emitted page overwrites the slot for this key; earlier pages are not kept or merged
        // here.
        viewModel.getArchivesPageFor(key).value = value
    }
}
