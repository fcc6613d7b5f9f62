/*
 * Pairs a ContractRepository with two observable holders for API results: a plain response and a
 * list of Row entries.
 */
package com.android.app.viewmodel

import androidx.lifecycle.MutableLiveData

import app.repository.ContractRepository

import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.publishentity.Row

import base.BaseViewModel

class CommonVM(val contractRepository: ContractRepository) : BaseViewModel() {

    /**
     * Created without a value, so observers get nothing until one is posted.
     */
    val simpleResponse: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    val rowsResponse: MutableLiveData<ApiResponse<List<Row>>> = MutableLiveData()

}
