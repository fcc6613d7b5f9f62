/*
 * Exposes a mutable LiveData for an invoice detail ApiResponse, which observers watch and any
 * holder of this ViewModel can set.
 */
package com.android.app.viewmodel.invoice

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.InvoiceDetailResult
import app.repository.ContractRepository

class InvoiceDetailVM(private val contractRepository: ContractRepository) : BaseViewModel() {

    val detailResult = MutableLiveData<ApiResponse<InvoiceDetailResult>>()
}
