/*
 * Backs a goods-purchase screen: each public method launches a coroutine in viewModelScope that
 * collects one repository flow, or does one database lookup, and writes the outcome to its own
 * LiveData for the screen to observe. Failures caught in catch are turned into the same response
 * type, so observers get errors as values rather than exceptions. The quote, contract creation,
 * contract detail and signing calls share loadingState and toggle it around their request. The
 * wallet balance and deposit payment calls leave it untouched.
 */
package com.android.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.ContractRepository
import app.repository.SignRepository
import app.util.hashToLowerCase
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.local.AppDatabase
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.BiometricSettingEntity
import com.android.app.entity.ContractEntity
import com.android.app.entity.WalletBalanceEntity
import com.android.app.entity.api.request.ContractPayRequest
import com.android.app.entity.api.result.QuoteDetailResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The repositories supply the network flows; the database is read only for the biometric setting.
 */
class GoodsBuyVM(
    private val contractRepository: ContractRepository,
    private val signRepository: SignRepository,
    private val appDatabase: AppDatabase
) : BaseViewModel() {

    /**
     * Each of these holds only the latest result, so a new call for the same kind of data replaces
     * the earlier value.
     */
    val quoteDetailResult = MutableLiveData<ApiResponse<QuoteDetailResult>>()
    val createContractResult = MutableLiveData<ApiResponse<ContractEntity>>()
    val contractPayResult = MutableLiveData<SimpleApiResponse>()
    val signContractResult = MutableLiveData<ApiResponse<String>>()
    val biometricSettingResult = MutableLiveData<BiometricSettingEntity>()
    val contractDetailResult = MutableLiveData<ApiResponse<ContractEntity>>()
    val walletBalanceResult = MutableLiveData<ApiResponse<WalletBalanceEntity>>()


    /**
     * 加载报价详情
     *
     * @param id String
     * @return Job
     */
    fun getQuoteDetail(id: String) = viewModelScope.launch {
        contractRepository.getQuoteDetail(id)
            .onStart {
                // Runs before the upstream request starts, so the indicator is on while it is in
                // flight.
                loadingState.value = true
            }
            .onCompletion {
                // onCompletion runs on normal completion, on failure and on cancellation, so the
                // indicator is cleared in every case.
                loadingState.value = false
            }
            .catch {
                // catch handles only upstream exceptions; an exception thrown inside collect would
                // not be routed here.
                quoteDetailResult.value = it.toApiResponse()
            }
            .collect {
                quoteDetailResult.value = it
            }
    }

    /**
     * 加载钱包
     * @return Job
     */
    fun getWalletAllBalance() = viewModelScope.launch {
        // Has no onStart or onCompletion, so a balance refresh never shows or hides the shared
        // loading indicator.
        signRepository.getAllBalance()
            .catch { walletBalanceResult.value = it.toApiResponse() }
            .collect { walletBalanceResult.value = it }
    }

    /**
     * @param quoteId String 相关报价id
     */
    fun createContract(count: Int, quoteId: String) = viewModelScope.launch {
        contractRepository.createContract(count, quoteId)
            .onStart {
                loadingState.value = true
            }
            .onCompletion {
                loadingState.value = false
            }
            .catch { createContractResult.value = it.toApiResponse() }
            .collect { createContractResult.value = it }
    }


    /**
     * @param id String
     */
    fun getBiometricSetting(id: String) = viewModelScope.launch {
        // When no row is stored for this id, a default entity with all four flags false is posted,
        // so observers always get a non-null value.
        val result =
            appDatabase.getPagingDao().getBiometricSetting(id)
                ?: BiometricSettingEntity(id, false, false, false, false)
        biometricSettingResult.value = result
    }

    /**
     * @param id String （交易id）
     */
    fun getContractDetail(id: String) = viewModelScope.launch {
        contractRepository.getContractDetail(id)
            .onStart {
                loadingState.value = true
            }
            .onCompletion {
                loadingState.value = false
            }
            .catch { contractDetailResult.value = it.toApiResponse() }
            .collect { contractDetailResult.value = it }
    }

    /**
     * 对合同进行签名
     * @param contractId String
     */
    fun signContract(contractId: String) = viewModelScope.launch {
        contractRepository.signContract(contractId)
            .onStart {
                loadingState.value = true
            }
            .onCompletion {
                loadingState.value = false
            }
            .catch {
                signContractResult.value = it.toApiResponse()
            }
            .collect {
                signContractResult.value = it
            }
    }


    /**
     * 支付定金
     */
    fun contractPayFinish(contractId: String, pwd: String) = viewModelScope.launch {
        // The password goes through hashToLowerCase before it is put in the request, so the
        // request carries the hashed form.
        contractRepository.payContractDeposit(
            ContractPayRequest(
                contractId,
                pwd.hashToLowerCase()
            )
        )
            .catch { contractPayResult.value = it.toSimpleResponse() }
            .collect { contractPayResult.value = it }
    }
}
