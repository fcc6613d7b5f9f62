/*
 * Loads the user's bound bank cards for the recharge screen. A launched coroutine collects the
 * repository flow and posts each result, or an error converted to a response, into LiveData for
 * the UI.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.SignRepository
import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.BankCardEntity
import com.android.app.entity.BankRechargeEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 描述：充值页面 VM
 *
 */
class RechargeVM(
        private val signRepository: SignRepository
) : BaseViewModel() {

    val rechargeTips = MutableLiveData<ApiResponse<BankRechargeEntity>>()
    val bankCards = MutableLiveData<ApiResponse<List<BankCardEntity>>>()


    fun getRechargeTips() = viewModelScope.launch {
        // Results land in bankCards, and toApiResponse turns a failure into the same ApiResponse
        // type, so observers handle one type.
        signRepository.getBindBankList()
                .catch { bankCards.value = it.toApiResponse() }
                .collect { bankCards.value = it }
    }
}
