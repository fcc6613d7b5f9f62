/*
 * Fetches the banks available for signing, queried with a caller-supplied key. The result, or an
 * error converted to an ApiResponse, is published through bankList.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.SignRepository
import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.BankSignPaEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 描述：支持的卡列表 VM
 *
 */
class SelectBankVM(
        private val signRepository: SignRepository
) : BaseViewModel() {
    val bankList = MutableLiveData<ApiResponse<List<BankSignPaEntity>>>()

    /**
     * 加载签约银行列表
     */
    fun getBankList(key: String) = viewModelScope.launch {
        // The key goes to the repository unchanged. Success and failure both end in bankList, so
        // observers read one ApiResponse type.
        signRepository.getBankList(key)
                .catch { bankList.value = it.toApiResponse() }
                .collect { bankList.value = it }
    }

}
