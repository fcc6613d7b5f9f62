/*
 * Fetches the wallet's total balance and posts either the result or the failure, converted to the
 * same response type, on one LiveData. The base class's loading flag is raised while the request
 * runs.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.SignRepository
import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 钱包金额
 * @property signRepository SignRepository
 * @property walletBalance MutableLiveData<ApiResponse<WalletBalanceEntity>>
 */
class WalletMoneyVM(private val signRepository: SignRepository) : BaseViewModel() {
    /**
     * Carries both success and error outcomes, so observers must check the response itself.
     */
    val walletBalance = MutableLiveData<ApiResponse<WalletBalanceEntity>>()

    fun getWalletAllBalance() = viewModelScope.launch {
        signRepository.getAllBalance().onStart {
            loading().value = true
        }.onCompletion {
            // onCompletion sits upstream of catch, so this runs on both success and failure,
            // before the error value is posted.
            loading().value = false
        }
            .catch { e ->
                walletBalance.value = e.toApiResponse()
            }.collect {
                walletBalance.value = it
            }
    }
}
