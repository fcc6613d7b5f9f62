/*
 * Loads the user's bound bank cards from the repository as a flow and posts each response, or a
 * failure converted to a response, on bankCardsResult.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.BankCardEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.repository.SignRepository
import app.util.toApiResponse

class BankCardListVM(private val signRepository: SignRepository) : BaseViewModel() {

    val bankCardsResult = MutableLiveData<ApiResponse<List<BankCardEntity>>>()

    fun getBindBankList() = viewModelScope.launch {
        signRepository.getBindBankList()
            .onStart {
                loading.postValue(true)
            }.onCompletion {
                loading.postValue(false)
            }
            .catch {
                bankCardsResult.postValue(it.toApiResponse())
            }.collect {
                bankCardsResult.postValue(it)
            }
    }
}
