/*
 * Sends pay-password set and change requests through the repository, hashing each password first,
 * and posts each outcome, success or error, to one LiveData per operation while toggling the
 * shared loading flag.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.hashToLowerCase
import app.util.toSimpleResponse
import com.android.app.data.remote.response.SimpleApiResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SetPayPwdVM(private val commonRepository: CommonRepository) : BaseViewModel() {

    /**
     * Receives either the server reply or a thrown error converted by toSimpleResponse, so
     * observers handle both through one type.
     */
    val setPayPwdResult = MutableLiveData<SimpleApiResponse>()
    val resetPayPwdResult = MutableLiveData<SimpleApiResponse>()


    /**
     * Old and new passwords are hashed alike before sending.
     */
    fun resetPayPwd(old: String, pwd: String) = viewModelScope.launch {
        // onCompletion sits before catch, so loading resets to false on success and on failure
        // alike.
        commonRepository.updatePayPassword(oldPassword = old.hashToLowerCase(), newPassword = pwd.hashToLowerCase())
                .onStart { loading.value = true }
                .onCompletion { loading.value = false }
                .catch { resetPayPwdResult.value = it.toSimpleResponse() }
                .collect { resetPayPwdResult.value = it }

    }


    fun setPayPwd(pwd: String) = viewModelScope.launch {
        commonRepository.setPayPassword(pwd.hashToLowerCase())
                .onStart { loading.value = true }
                .onCompletion { loading.value = false }
                .catch { setPayPwdResult.value = it.toSimpleResponse() }
                .collect { setPayPwdResult.value = it }
    }

}
