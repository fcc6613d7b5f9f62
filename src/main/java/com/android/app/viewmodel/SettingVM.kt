/*
 * Fetches the newest app version from the repository and posts each result, or a failure turned
 * into an ApiResponse, to appVersionResult for observers.
 */
package com.android.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel as BaseVM
import app.repository.CommonRepository
import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.AppVersionEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SettingVM(private val commonRepository: CommonRepository) : BaseVM() {

    val appVersionResult = MutableLiveData<ApiResponse<AppVersionEntity>>()

    /**
     * Returns the launched Job so callers can cancel it; the work is also cancelled when
     * viewModelScope ends.
     */
    fun getAppVersionInfo(): Job {
        return viewModelScope.launch {
            commonRepository.getNewVersion()
                .catch { e -> appVersionResult.value = e.toApiResponse() }
                .collect { it ->
                appVersionResult.value = it
            }
        }
    }
}
