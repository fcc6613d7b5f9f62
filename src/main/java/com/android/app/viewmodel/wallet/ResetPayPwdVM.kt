/*
 * Verifies a payment password with the server. The input is hashed and sent through the common
 * repository, and the outcome goes to payPwdResult while the shared loading flag tracks the
 * request.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.hashToLowerCase
import app.util.toSimpleResponse
import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 描述：支付密码校验 VM
 *
 */
class ResetPayPwdVM(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    val payPwdResult = MutableLiveData<SimpleApiResponse>()

    /**
     * 检查支付密码
     */
    fun checkPayPwd(pwd : String) = viewModelScope.launch {
        // onCompletion runs on both success and failure, so loading is always cleared. Because
        // catch comes after it, an exception is turned into a SimpleApiResponse.
        commonRepository.checkPassword(pwd.hashToLowerCase())
            .onStart { loading().value = true }
            .onCompletion { loading().value = false }
            .catch { payPwdResult.value = it.toSimpleResponse() }
            .collect { payPwdResult.value = it }
    }
}
