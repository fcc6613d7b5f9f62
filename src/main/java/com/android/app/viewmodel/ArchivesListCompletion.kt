package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.entity.ArchivesEntity
import kotlinx.coroutines.flow.FlowCollector

class ArchivesListCompletion(
    private val pageType: Int,
    private val viewModel: MainVM,
    private val key: String,
) {
    suspend fun create(
        value: FlowCollector<ApiPageResponse<List<ArchivesEntity>>>,
        cause: Throwable?
    ) {
        // Only page type 1 clears the toggle state for this key; every other page type leaves it
        // as it was, whatever the cause.
        if (pageType == 1) {
            viewModel.getToggleState(key).value = false
        }
    }
}
