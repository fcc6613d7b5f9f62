/*
 * Adds or updates an address through the repository and reports each outcome through its own
 * LiveData. Both methods follow the same path: they launch in viewModelScope, raise the shared
 * loading flag on start, lower it on completion, turn any upstream exception into a
 * SimpleApiResponse, and write the result to addResult or updateResult.
 */
package com.android.app.viewmodel.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel as BaseVM
import app.repository.CommonRepository
import app.util.toSimpleResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.AddressEntity
import com.android.app.entity.api.request.AddressAddRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddAddressVM(private val commonRepository: CommonRepository) : BaseVM() {

    val addResult = MutableLiveData<SimpleApiResponse>()
    val updateResult = MutableLiveData<SimpleApiResponse>()
    fun addAddress(addressAddRequest: AddressAddRequest): Job {
        return viewModelScope.launch {
            commonRepository.addAddress(addressAddRequest)
                .onStart {
                    // Set before the repository flow is collected, so the UI shows loading while
                    // the request runs.
                    loadingState().value = true
                }
                .onCompletion {
                    // onCompletion sits upstream of catch, so it runs on success, error or
                    // cancellation and clears the loading flag in every case.
                    loadingState().value = false
                }
                .catch { e -> addResult.value = e.toSimpleResponse() }
                .collect { result ->
                    addResult.value = result
                }
        }
    }

    fun updateAddress(addressEntity: AddressEntity): Job {
        return viewModelScope.launch {
            commonRepository.updateAddress(addressEntity)
                .onStart {
                    loadingState().value = true
                }
                .onCompletion {
                    loadingState().value = false
                }
                .catch { e -> updateResult.value = e.toSimpleResponse() }
                .collect { result ->
                    updateResult.value = result
                }
        }
    }
}
