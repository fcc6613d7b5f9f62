/*
 * Holds the observable state for this screen: a repository passed in at construction and one
 * LiveData for a customer-list response.
 */
package com.android.app.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.repository.SignRepository
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.api.result.CustomerListResult

class StartSignVM(private val signRepository: SignRepository) : BaseViewModel() {

    /**
     * Observers get the customer list wrapped in ApiResponse, so success and error share one type.
     */
    val customerListLiveData = MutableLiveData<ApiResponse<List<CustomerListResult>>>()

}
