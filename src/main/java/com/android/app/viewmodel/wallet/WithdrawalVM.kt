/*
 * Loads the bound bank card list and submits cash withdrawal requests, each on the view model's
 * coroutine scope. Both calls convert failures into the LiveData's own response type, so errors
 * reach observers as values rather than exceptions. Only the withdrawal toggles the shared loading
 * flag.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.SignRepository
import app.util.toApiResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.BankCardEntity
import com.android.app.entity.api.request.WithdrawCashRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 提现
 * @property signRepository SignRepository
 * @property bankCards MutableLiveData<ApiResponse<List<BankCardEntity>>>
 * @property withdrawResult MutableLiveData<SimpleApiResponse>
 */
class WithdrawalVM(private val signRepository: SignRepository) : BaseViewModel() {
    val bankCards = MutableLiveData<ApiResponse<List<BankCardEntity>>>()
    val withdrawResult = MutableLiveData<SimpleApiResponse>()

    /**
     * Runs without the loading flag. A failure sets the card list to an error response instead of
     * throwing.
     */
    fun getBindBankList() = viewModelScope.launch {
        signRepository.getBindBankList().catch { e ->
            bankCards.value = e.toApiResponse()
        }.collect {
            bankCards.value = it
        }
    }

    fun withdrawalCash(request: WithdrawCashRequest) = viewModelScope.launch {
        signRepository.membershipWithdrawCash(request).onStart {
            loading().value=true
        }.onCompletion {
            // This is cleared on both success and failure, before catch posts the failed result.
            loading().value=false
        }
            .catch { e ->
            withdrawResult.value = e.toSimpleResponse()
        }.collect {
            withdrawResult.value = it
        }
    }

}
