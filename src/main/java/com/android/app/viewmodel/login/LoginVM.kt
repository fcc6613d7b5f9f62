/*
 * Runs SMS login, WeChat login and SMS-code requests as repository flows in viewModelScope,
 * posting each outcome to its own LiveData. All three share the inherited loading flag, which is
 * set on start and cleared on completion. Each maps thrown errors to response objects, so
 * observers read success and failure from one source.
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

class LoginVM(private val repository: CommonRepository) : BaseViewModel() {

    /**
     * Holds the sendSms outcome; the two login results use separate LiveData, so each action's
     * observers stay independent.
     */
    val smsResult: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    val loginResult: MutableLiveData<ApiResponse<LoginResult>> = MutableLiveData()
    val wechatLoginResult: MutableLiveData<ApiResponse<LoginResult>> = MutableLiveData()

    fun login(phone: String, smsCode: String) = viewModelScope.launch {
        repository.loginWithSms(phone, smsCode)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { e -> loginResult.value = e.toApiResponse() }
            .collect {
                loginResult.value = it
            }
    }

    fun loginWithWechat(openId: String, accessToken: String) = viewModelScope.launch {
        repository.loginWithWechat(openId, accessToken)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { e -> wechatLoginResult.value = e.toApiResponse() }
            .collect {
                wechatLoginResult.value = it
            }
    }

    fun sendSms(phone: String) = viewModelScope.launch {
        repository.sendSmsCode(phone)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { e -> smsResult.value = e.toSimpleResponse() }
            .collect {
                smsResult.value = it
            }
    }

}
