package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.entity.HomeCommodityEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission replaces homeCommodityPage wholesale, so pages are not appended here; T goes
 * unused.
 */
class HomeCommodityListCollector<T>(private val vm : MainVM) : FlowCollector<ApiPageResponse<MutableList<HomeCommodityEntity>?>> {
    override suspend fun emit(response : ApiPageResponse<MutableList<HomeCommodityEntity>?>) {
        vm.homeCommodityPage.value = response
    }
}
