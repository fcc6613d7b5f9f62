/*
 * Loads commodity attributes and publishes a commodity through CommonRepository, exposing each
 * outcome as LiveData. Both calls launch in viewModelScope and raise the shared loading() flag
 * while their flow runs. Thrown errors are converted into response objects and posted to the same
 * LiveData as successes. buildSpecLabel only formats text and touches no state.
 */
package com.android.app.viewmodel.publication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.CommodityAttrContainerEntity
import com.android.app.entity.PublishCommodityEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CommodityPublishVM(private val commonRepository: CommonRepository) : BaseViewModel() {

    /**
     * Observers get successes and errors converted by toApiResponse here, so they inspect the
     * response rather than a separate error channel.
     */
    val attrResult: MutableLiveData<ApiResponse<CommodityAttrContainerEntity>> = MutableLiveData()
    val publishResult: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    fun getData() = viewModelScope.launch {
        // onCompletion runs on success or failure, so loading is cleared either way, while catch
        // turns the exception into a response.
        commonRepository.getCommodityAttr()
            .onStart { loading().postValue(true) }
            .onCompletion { loading().postValue(false) }
            .catch { attrResult.postValue(it.toApiResponse()) }
            .collect { attrResult.postValue(it) }
    }

    fun publish(request: PublishCommodityEntity) = viewModelScope.launch {
        // Failures are mapped by toSimpleResponse into publishResult.
        commonRepository.publishCommodity(request)
            .onStart { loading().postValue(true) }
            .onCompletion { loading().postValue(false) }
            .catch { publishResult.postValue(it.toSimpleResponse()) }
            .collect { publishResult.postValue(it) }
    }

    /**
     * Example: color "Red", size "L", weights 3 and 5 give "RedL3-5斤一口价".
     */
    fun buildSpecLabel(entity: PublishCommodityEntity): String {
        // color, size and weight range in jin, followed by the fixed-price marker
        return StringBuilder()
            .append(entity.commodityDetails?.productColorLabel)
            .append(entity.commodityDetails?.productSizeLabel)
            .append(entity.commodityDetails?.mixWeightLabel).append("-")
            .append(entity.commodityDetails?.maxWeightLabel).append("斤")
            .append("一口价")
            .toString()
    }
}
