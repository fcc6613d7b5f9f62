/*
 * Runs a bank card binding flow in two calls, sending a code and confirming it, with separate
 * personal and company request variants. Each public method launches a coroutine in
 * viewModelScope, collects one SignRepository flow and writes the outcome to its own LiveData. All
 * four methods share the inherited loading flag, so overlapping calls can clear it while another
 * is still running.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.SignRepository
import app.util.toSimpleResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.api.request.BankCardConfirmCompanyRequest
import com.android.app.entity.api.request.BankCardConfirmPersonalRequest
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.entity.api.request.BankCardSendCodePersonalRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BindCardVM(private val signRepository: SignRepository) : BaseViewModel() {

    /**
     * Each field gets both successes and failures (turned into SimpleApiResponse by
     * toSimpleResponse), so an observer reads one stream per operation.
     */
    val sendCodeResult = MutableLiveData<SimpleApiResponse>()
    val confirmResult = MutableLiveData<SimpleApiResponse>()
    val companySendCodeResult = MutableLiveData<SimpleApiResponse>()
    val companyConfirmResult = MutableLiveData<SimpleApiResponse>()

    /**
     * Returns the launched Job. Because onCompletion sits before catch, loading resets on success
     * and on failure. catch only sees errors from upstream, not from the collect block.
     */
    fun bindCardSendCode(request: BankCardSendCodePersonalRequest) = viewModelScope.launch {
        signRepository.bindCardSendCode(request)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { sendCodeResult.value = it.toSimpleResponse() }
            .collect { sendCodeResult.value = it }
    }

    /**
     * Same pipeline as bindCardSendCode, but results go to companySendCodeResult.
     */
    fun bindCardSendCodeCompany(request: BankCardSendCodeCompanyRequest) =
        viewModelScope.launch {
            signRepository.bindCardSendCodeCompany(request)
                .onStart { loading.value = true }
                .onCompletion { loading.value = false }
                .catch { companySendCodeResult.value = it.toSimpleResponse() }
                .collect { companySendCodeResult.value = it }
        }

    /**
     * Confirm step for personal cards; failures land in confirmResult too.
     */
    fun confirmCode(request: BankCardConfirmPersonalRequest) = viewModelScope.launch {
        signRepository.bindCardConfirmCode(request)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { confirmResult.value = it.toSimpleResponse() }
            .collect { confirmResult.value = it }
    }

    /**
     * Company confirm step, reporting into companyConfirmResult.
     */
    fun confirmCodeCompany(request: BankCardConfirmCompanyRequest) = viewModelScope.launch {
        signRepository.bindCardConfirmCodeCompany(request)
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { companyConfirmResult.value = it.toSimpleResponse() }
            .collect { companyConfirmResult.value = it }
    }
}
