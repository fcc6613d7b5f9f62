package com.android.app.viewmodel

import app.util.toPageResponse
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.entity.HomeCommodityEntity
import kotlinx.coroutines.flow.FlowCollector
import s5.ViewUtils

/**
 * Error path for the secondary commodity page search; it feeds the same state as the collector, so
 * observers see failures as page responses.
 */
internal class SearchHomeCommodityErrorHandler(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiPageResponse<List<HomeCommodityEntity>>>,
        error: Throwable
    ) {
        // A null message gives no toast, but the failure response is still published.
        error.message?.let { ViewUtils.showToast(it) }
        vm.homeCommodityPageSecondary.value = error.toPageResponse()
    }
}
