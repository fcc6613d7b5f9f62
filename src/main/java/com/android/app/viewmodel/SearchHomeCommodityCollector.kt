package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.entity.HomeCommodityEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Success path for the secondary commodity page; each emitted page replaces the previous value
 * outright.
 */
internal class SearchHomeCommodityCollector(private val vm: MainVM) : FlowCollector<ApiPageResponse<List<HomeCommodityEntity>>> {

    override suspend fun emit(value: ApiPageResponse<List<HomeCommodityEntity>>) {
        vm.homeCommodityPageSecondary.value = value
    }
}
