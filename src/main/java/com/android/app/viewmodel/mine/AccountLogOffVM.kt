/*
 * Runs the account log-off request in the view model's coroutine scope, sets the inherited loading
 * flag for its duration, and publishes the outcome to logOffResult.
 */
package com.android.app.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.repository.CommonRepository
import app.util.toSimpleResponse

class AccountLogOffVM(private val repository: CommonRepository) : BaseViewModel() {
    /** 注销账号 */
    fun accountLogOff() = viewModelScope.launch {
        // onCompletion clears loading on success or failure; catch turns errors into a
        // SimpleApiResponse, so observers get both outcomes.
        repository.accountLogOff()
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { e -> logOffResult.value = e.toSimpleResponse() }
            .collect { logOffResult.value = it }
    }

    /** 注销结果 */
    val logOffResult = MutableLiveData<SimpleApiResponse>()
}
