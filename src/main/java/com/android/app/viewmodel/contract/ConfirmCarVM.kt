/*
 * ViewModel that submits driver info and uploads the front and back images of a driver's license,
 * publishing each outcome through LiveData. Submission collects a flow from the repository, while
 * uploads call the API service directly through one shared helper. Both paths set the inherited
 * loadingState to true while they run and false when they finish. A submission failure is
 * converted and posted to driverInfoResult, so success and failure reach the same observer.
 */
package com.android.app.viewmodel.contract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.ContractRepository
import app.ui.DriverInfoRequest
import app.util.toMultipartPart
import app.util.toSimpleResponse
import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.api.result.FileUploadResult
import model.LocalFile
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import base.BaseViewModel

class ConfirmCarVM(
    private val apiService: ApiService,
    private val contractRepository: ContractRepository
) : BaseViewModel(){

    private val simpleResponse = MutableLiveData<SimpleApiResponse>()
    private val errorMessage = MutableLiveData<String>()

    /**
     * 上传驾驶证正面
     */
    val headUploadResult = MutableLiveData<ApiResponse<FileUploadResult>>()

    /**
     * 驾驶信息标志位
     */
    val driverInfoFlag = MutableLiveData<Boolean>()

    /**
     * 上传驾驶证反面
     */
    val backUploadResult = MutableLiveData<ApiResponse<FileUploadResult>>()

    /**
     * 申请请求标志
     */
    val driverInfoSuccess = MutableLiveData<Boolean>()

    /**
     * 驾驶信息响应消息
     */
    val driverInfoResult = MutableLiveData<SimpleApiResponse>()

    /**
     * 司机信息提交
     */
    fun orderUpdateDriverInfo(request:DriverInfoRequest) = viewModelScope.launch {
        // onStart sets loading before the first emission, and onCompletion clears it on success,
        // error or cancellation; because onCompletion sits before catch, it still runs when the
        // flow fails.
        contractRepository.orderUpdateDriverInfo(request)
            .onStart {
                loadingState.value = true
            }.onCompletion {
                loadingState.value = false
            }.catch { ex: Throwable ->
                val ex = ex.toSimpleResponse()
                driverInfoResult.value = ex
            }.collect {
                driverInfoResult.value = it
            }
    }


    /**
     * 上传驾驶证反面
     */
    fun uploadIdCardBackFile(file: LocalFile) = viewModelScope.launch { uploadIdCard(file, backUploadResult) }

    /**
     * 上传驾驶证正面
     */
    fun uploadIdCardHeadFile(file: LocalFile) = viewModelScope.launch { uploadIdCard(file, headUploadResult) }

    /**
     * The passed LiveData picks the side: uploadIdCardBackFile passes backUploadResult, so the
     * back image's result lands only there.
     */
    private suspend fun uploadIdCard(file: LocalFile, uploadResult: MutableLiveData<ApiResponse<FileUploadResult>>) {
        loadingState.value = true
        try {
            val part = file.realPath.toMultipartPart()//工具类扩展方法
            // An upload that throws is kept in simpleResponse and posts no result; the loading flag is
            // cleared either way.
            val result = apiService.uploadFile(part)
            uploadResult.value = result
        } catch (e: Exception) {
            // A cancelled viewModelScope must still stop the coroutine, so cancellation is
            // rethrown instead of being stored as an error.
            if (e is CancellationException) throw e
            simpleResponse.value = e.toSimpleResponse()
        } finally {
            loadingState.value = false
        }
    }



}
