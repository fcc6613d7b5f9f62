/*
 * Fetches the invoice header list from the repository and publishes it to LiveData, setting the
 * inherited loading flag while the request runs. Failures are converted to an ApiResponse on the
 * same LiveData.
 */
package com.android.app.viewmodel.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.InvoiceHeaderEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.repository.CommonRepository
import app.util.toApiResponse

class CommonHeaderVM(private val commonRepository: CommonRepository) : BaseViewModel() {

    val headerListData = MutableLiveData<ApiResponse<List<InvoiceHeaderEntity>>>()

    /**
     * 发票抬头列表
     */
    fun getHeaderList() = viewModelScope.launch {
        // onCompletion also runs when the flow fails or is cancelled, so loading resets in those
        // cases too; catch then maps the failure.
        commonRepository
            .getInvoiceHeaderList()
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { headerListData.value = it.toApiResponse() }
            .collect { headerListData.value = it }
    }
}
