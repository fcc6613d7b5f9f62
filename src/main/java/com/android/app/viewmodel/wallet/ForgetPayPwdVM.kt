/*
 * Runs the two network steps for resetting a pay password: requesting an SMS code, then submitting
 * that code with a new password. Each method launches a coroutine in the view model scope that
 * collects a repository flow. It sets the shared loading state to true on start and false on
 * completion, then posts the response, or one derived from the error, to its own LiveData.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import app.repository.CommonRepository
import app.repository.SignRepository

import com.android.app.data.remote.response.SimpleApiResponse

import app.util.hashToLowerCase
import app.util.toSimpleResponse

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ForgetPayPwdVM(private val commonRepository: CommonRepository, private val signRepository: SignRepository) :
    BaseViewModel() {

    val forgetResult = MutableLiveData<SimpleApiResponse>()
    val smsResult = MutableLiveData<SimpleApiResponse>()

    /**
     * 忘记支付密码
     */
    fun forgetPassword(code: String, pwd: String) = viewModelScope.launch {
        // The password is passed through hashToLowerCase here, so the repository receives the
        // hashed form rather than pwd as typed.
        signRepository.forgetPassword(code, pwd.hashToLowerCase())
            .onStart { loadingState().value = true }
            .onCompletion { loadingState().value = false }
            .catch { forgetResult.value = it.toSimpleResponse() }
            .collect {
                forgetResult.value = it
            }
    }

    /**
     * 发送忘记支付密码验证短信
     */
    fun sendSms(phone: String) = viewModelScope.launch {
        // Unlike forgetPassword, a failure here posts an empty SimpleApiResponse instead of one
        // built from the throwable, so observers get no error details.
        commonRepository.sendSmsCode(phone)
            .onStart { loadingState().value = true }
            .onCompletion { loadingState().value = false }
            .catch { smsResult.value = SimpleApiResponse() }
            .collect {
                smsResult.value = it
            }
    }


}
