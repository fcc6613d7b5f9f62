/*
 * Loads one commodity's detail and publishes or updates commodities, each call collecting a
 * repository flow in viewModelScope. Every flow sets the shared loading flag on start and clears
 * it on completion, and `catch` turns any thrown error into a response object, so failures reach
 * the same LiveData as results.
 */
package com.android.app.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.CommodityDetailEntity
import com.android.app.entity.EditCommodityEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CommodityDetailVM(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    val detailData = MutableLiveData<ApiResponse<CommodityDetailEntity>>()
    /**
     * Both publishCommodity and updateCommodity post here, so an observer can't tell which call
     * produced a value.
     */
    val saveResult = MutableLiveData<SimpleApiResponse>()

    /**
     * onCompletion runs for errors and cancellation as well, so loading is cleared on every
     * outcome.
     */
    fun getData(id: Long) = viewModelScope.launch {
        commonRepository.commodityDetail(id)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { detailData.value = it.toApiResponse() }
            .collect { detailData.value = it }
    }

    /**
     * Overlapping calls share one loading flag, so the first to finish sets it false while another
     * is still running.
     */
    fun publishCommodity(editCommodityEntity: EditCommodityEntity) = viewModelScope.launch {
        commonRepository.commodityPublish(editCommodityEntity)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { saveResult.value = it.toSimpleResponse() }
            .collect { saveResult.value = it }
    }

    fun updateCommodity(editCommodityEntity: EditCommodityEntity) = viewModelScope.launch {
        commonRepository.updateCommodity(editCommodityEntity)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { saveResult.value = it.toSimpleResponse() }
            .collect { saveResult.value =it }
    }
}
