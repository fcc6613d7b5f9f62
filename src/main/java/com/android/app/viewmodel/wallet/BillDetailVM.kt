/*
 * Holds a public LiveData for a bill detail response, and no method in this class posts to it.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.BillDetailEntity
import app.repository.SignRepository

class BillDetailVM(val signRepository: SignRepository) : BaseViewModel() {

    val billDetailResult = MutableLiveData<ApiResponse<BillDetailEntity>>()
}
