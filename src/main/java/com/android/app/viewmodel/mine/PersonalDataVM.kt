/*
 * Backs a profile screen with two flows: loading a customer's change info by customer number, and
 * replacing the avatar by uploading a file and then sending the returned URL to the user-info
 * update. Both flows report progress through the shared loading() flag and publish their outcome
 * to their own LiveData holder.
 */
package com.android.app.viewmodel.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.repository.SignRepository
import app.toast.showToast
import app.util.isNotBlank
import app.util.toApiResponse
import app.util.toMultipartPart
import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.CustomerChangeInfoEntity
import com.android.app.entity.api.result.CustomerListResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PersonalDataVM(
    private val apiService: ApiService,
    private val commonRepository: CommonRepository,
    private val signRepository: SignRepository
) : BaseViewModel() {

    private val updateResultData = MutableLiveData<ApiResponse<String>>()
    private val customerListData = MutableLiveData<ApiResponse<CustomerListResult>>()
    private val customerChangeInfoData = MutableLiveData<ApiResponse<CustomerChangeInfoEntity>>()

    fun customerChangeInfoLiveData() = customerChangeInfoData

    /**
     * Repository errors are converted and land in the same holder as successes, so observers
     * handle both through one response type.
     */
    fun getCustomerInfo(customerId: String): Job = viewModelScope.launch {
        signRepository.getCustomerInfo(customerNo = customerId)
            .onStart { loading().value = true }
            .onCompletion { loading().value = false }
            .catch { t -> customerChangeInfoLiveData().value = t.toApiResponse() }
            .collect { result -> customerChangeInfoLiveData().value = result }
    }

    fun updateResultLiveData() = updateResultData

    fun updateUserInfo(iconPath: String) = viewModelScope.launch {
        try {
            loading().value = true
            // Stays empty when the upload fails or returns no data; the update call is then
            // skipped, nothing is posted, and only the loading flag is cleared.
            var userAvatarUrl = ""
            val uploadResponse = apiService.uploadFile(file = iconPath.toMultipartPart())
            if (uploadResponse.isSuccess && uploadResponse.data != null) {
                userAvatarUrl = uploadResponse.data!!.url
            }
            if (userAvatarUrl.isNotBlank()) {
                Log.e("AvatarDebug", "userAvatarUrl : $userAvatarUrl")
                val baseResult = apiService.updateUserInfo(userAvatarUrl)
                // The posted response carries the uploaded URL as its data but the update call's
                // code and msg, so observers get the new URL together with the server's verdict.
                val body = ApiResponse(userAvatarUrl)
                body.code = baseResult.code
                body.msg = baseResult.msg
                updateResultLiveData().value = body
            }
            loading().value = false
        } catch (throwable: Throwable) {
            throwable.message?.showToast()
            updateResultLiveData().value = throwable.toApiResponse()
            loading().value = false
        }
    }

}
