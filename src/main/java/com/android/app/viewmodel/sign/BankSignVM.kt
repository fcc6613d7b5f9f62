/*
 * Sends three bank card signing requests through SignRepository, each as a flow collected in
 * viewModelScope. Every call turns the shared loading() flag on when its flow starts and off when
 * it ends. It then posts either the emitted response or the caught error, converted to a response,
 * into the LiveData that belongs to that call.
 */
package com.android.app.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.repository.SignRepository
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.BankCardEntity
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.entity.api.result.SignStatusResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * All requests go through signRepository alone. Each public function returns the Job from launch,
 * so a caller can cancel or join the request.
 */
class BankSignVM constructor(
    private val apiService: ApiService,
    private val signRepository: SignRepository,
    private val commonRepository:CommonRepository
) : BaseViewModel() {

    // Result holders that no function of this view model fills yet.
    private val submitResult = MutableLiveData<SimpleApiResponse>()
    private val signStatusResult = MutableLiveData<ApiResponse<SignStatusResult>>()
    private val signStatusCheckResult = MutableLiveData<ApiResponse<SignStatusResult>>()
    private val customerListResult = MutableLiveData<ApiResponse<List<CustomerListResult>>>()
    private val sendCodeResult = MutableLiveData<SimpleApiResponse>()
    private val verifyCodeResult = MutableLiveData<SimpleApiResponse>()
    private val confirmResult = MutableLiveData<SimpleApiResponse>()
    private val cancelResult = MutableLiveData<SimpleApiResponse>()
    private val customerResult = MutableLiveData<ApiResponse<CustomerListResult>>()

    /**
     * 应用绑定银行卡结果 (申请绑定银行卡接口调用结果)
     */
    val applyBindCardResult = MutableLiveData<SimpleApiResponse>()
    /**
     * 应用绑定银行卡:申请绑卡 (申请绑定银行卡接口 回参)
     * @param request BankCardSendCodeCompanyRequest
     */
    fun applyBindCard(request: BankCardSendCodeCompanyRequest) =
        viewModelScope.launch {
            // onStart sets loading before the request begins. onCompletion runs on both normal and
            // failed endings, before the exception reaches catch, so loading is cleared in either
            // case. catch then turns the failure into a SimpleApiResponse on the same holder, so
            // observers read success and error from one place.
            signRepository.applyBindCard(request)
                .onStart { loading().value = true }
                .onCompletion { loading().value = false }
                .catch { applyBindCardResult.value = it.toSimpleResponse() }
                .collect { applyBindCardResult.value = it }
        }

    /**
     * 鉴权绑定银行卡结果 (鉴权绑定银行卡接口调用结果)
     */
    val authBindCardResult = MutableLiveData<SimpleApiResponse>()
    /**
     * 鉴权绑定银行卡:鉴权绑卡 (鉴权绑定银行卡接口 回参)
     * @param request BankCardSendCodeCompanyRequest
     */
    fun authBindCard(request: BankCardSendCodeCompanyRequest) =
        viewModelScope.launch {
            // This call uses the same operator order as applyBindCard. loading() is one flag
            // shared by all three calls, and each completion sets it false even while another
            // request is still running.
            signRepository.authBindCard(request)
                .onStart { loading().value = true }
                .onCompletion { loading().value = false }
                .catch { authBindCardResult.value = it.toSimpleResponse() }
                .collect { authBindCardResult.value = it }
        }

    /**
     * 签约中银行卡结果 (签约中银行卡接口调用结果)
     */
    val signingCardResult = MutableLiveData<ApiResponse<BankCardEntity>>()
    /**
     * 签约中银行卡:获取 (签约中银行卡接口 回参)
     * @param cusId String
     */
    fun getSigningCard(cusId: String) =
        viewModelScope.launch {
            // Errors here go through toApiResponse rather than toSimpleResponse, so the holder
            // keeps its typed ApiResponse<BankCardEntity> form on failure.
            signRepository.getSigningCard(cusId)
                .onStart { loading().value = true }
                .onCompletion { loading().value = false }
                .catch { signingCardResult.value = it.toApiResponse() }
                .collect { signingCardResult.value = it }
        }

}
