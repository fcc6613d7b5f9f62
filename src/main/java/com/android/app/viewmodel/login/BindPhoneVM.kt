/*
 * Sends an SMS verification code and then binds a phone number to an openId login. Each call
 * launches a coroutine that collects a repository flow, switches the shared loading state on and
 * off around it, and posts either the result or the converted error to a LiveData.
 */
package com.android.app.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.api.result.LoginResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BindPhoneVM(private val repository: CommonRepository) : BaseViewModel() {
    private val smsResult = MutableLiveData<SimpleApiResponse>()
    private val loginResult = MutableLiveData<ApiResponse<LoginResult>>()

    /**
     * Returns the mutable LiveData itself, so callers can also write to it.
     */
    fun getSmsResult() = smsResult
    fun getLoginResult() = loginResult

    /**
     * 发送验证码
     */
    fun sendSms(phone: String) = viewModelScope.launch {
        // catch sits after onCompletion, so loading is already off when an error response is
        // posted.
        repository.sendSmsCode(phone)
            .onStart { loadingState().value = true }
            .onCompletion { loadingState().value = false }
            .catch { smsResult.value = it.toSimpleResponse() }
            .collect { smsResult.value = it }
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, smsCode: String, openId: String) = viewModelScope.launch {
        // The repository takes openId first, unlike this method's parameter order.
        repository
            .loginBindPhone(openId, phone, smsCode)
            .onStart { loadingState().value = true }
            .onCompletion { loadingState().value = false }
            .catch { loginResult.value = it.toApiResponse() }
            .collect { loginResult.value = it }
    }
}
