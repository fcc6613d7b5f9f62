/*
 * Sends an upgrade-to-merchant request through CommonRepository, raises the shared loading flag
 * while the flow runs, and posts either the emitted response or the caught error, converted, to
 * one LiveData for the screen.
 */
package com.android.app.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toSimpleResponse
import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UpgradeSaleVM(private val commonRepository: CommonRepository) : BaseViewModel() {

    private val _upgradeResult = MutableLiveData<SimpleApiResponse>()
    val upgradeResult: MutableLiveData<SimpleApiResponse>
        get() = _upgradeResult


    fun upgrade2Merchant(companyType: String, companyName: String) = viewModelScope.launch {
        commonRepository.upgrade2Merchant(companyType, companyName)
                .onStart {
                    loading().value = true
                }
                .onCompletion {
                    // onCompletion runs on success and on failure alike, so the flag is cleared
                    // even when the catch below handles an error.
                    loading().value = false
                }
                .catch {
                    _upgradeResult.value = (it).toSimpleResponse()
                }
                .collect {
                    _upgradeResult.value = it
                }
    }
}
