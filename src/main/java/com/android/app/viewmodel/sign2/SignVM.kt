/*
 * Runs bank signing, firm signing and a plain attachment upload in view-model coroutines,
 * publishing each outcome through LiveData. Every path sets the inherited loading flag first and
 * clears it on both success and failure. For each file, a non-blank ossObjKey is reused as-is;
 * otherwise realPath is uploaded and the returned url is used. The keys and urls are then written
 * into the request before the sign API is called. Any throwable is caught: its message is shown if
 * present, and it is converted into a response value.
 */
package com.android.app.viewmodel.sign2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.api.request.BankSignRequest
import com.android.app.entity.api.request.FirmSignRequest
import com.android.app.entity.api.result.FirmSignResult
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import model.LocalFile
import app.repository.SignRepository
import app.helper.ViewUtils
import app.util.isNotBlank
import app.util.toApiResponse
import app.util.toMultipartPart
import app.util.toSimpleResponse

class SignVM(
    private val apiService: ApiService,
    private val signRepository: SignRepository
) : BaseViewModel() {
    /**
     * Both firmSign and firmSignPersonal post here, so an observer cannot tell which call produced
     * a value.
     */
    val firmSignResult = MutableLiveData<ApiResponse<FirmSignResult>>()
    val bankSignResult = MutableLiveData<SimpleApiResponse>()

    /**
     * Holds comma-joined keys or urls, or an empty string.
     */
    val uploadResult = MutableLiveData<String>()

    /**
     * Uploads supporting files first, then stamps device info, then calls bankSign; the steps run
     * in order inside one coroutine.
     */
    fun bankSign(bankSignRequest: BankSignRequest, typeFile: List<LocalFile?>) =
        viewModelScope.launch {
            try {
                loading.value = true
                if (typeFile.isNotEmpty()) {
                    val uploadedFileNames = mutableListOf<String>()
                    for (file in typeFile) {
                        // A null entry makes the !! throw, so control jumps to the catch and a
                        // failure response is posted.
                        if (file!!.ossObjKey.isNotBlank()) {
                            uploadedFileNames.add(file.ossObjKey)
                        } else {
                            // 只上传需要上传的文件
                            apiService.uploadFile(file!!.realPath.toMultipartPart()).let { response ->
                                if (response.isSuccess && response.data != null) {
                                    // When the upload is not successful or has no data, this file
                                    // adds nothing, and the remaining names keep their input
                                    // order.
                                    uploadedFileNames.add(response.data!!.url)
                                }
                            }
                        }
                    }
                    // Example: a file keyed "a" and a new file uploaded to url "u" give "a,u". An
                    // empty list leaves supportingMaterials untouched.
                    bankSignRequest.supportingMaterials = uploadedFileNames.joinToString(",")
                }
                bankSignRequest.macAddress = DeviceUtils.getMacAddress()
                bankSignRequest.ipAddress = NetworkUtils.getIPAddress(true)

                // The response is posted whatever its success flag; loading is cleared on the next
                // line, not in a finally.
                apiService.bankSign(bankSignRequest).also {
                    bankSignResult.value = it
                }
                loading.value = false
            } catch (e: Throwable) {
                e.message?.let {
                    ViewUtils.showMessage(it)
                }
                // Builds a failure response from the exception so observers receive a value even
                // when no message was shown.
                bankSignResult.value = e.toSimpleResponse()
                loading.value = false
            }
        }

    /**
     * The business licence is always handled; the other documents are handled only when
     * firmRoleType is 1.
     */
    fun firmSign(
        firmSignRequest: FirmSignRequest,
        businessLicenseFile: LocalFile,
        powerOfAttorneyFile: LocalFile?,
        legalIdCardFile: List<LocalFile?>
    ) = viewModelScope.launch {
        try {
            loading.value = true

            // 营业执照
            if (businessLicenseFile.ossObjKey.isNotBlank()) {
                firmSignRequest.busLicence = businessLicenseFile.ossObjKey
            } else {
                apiService.uploadFile(businessLicenseFile.realPath.toMultipartPart()).let { response ->
                    if (response.isSuccess && response.data != null) {
                        // If this upload fails, busLicence keeps its prior value and the request
                        // is still sent.
                        firmSignRequest.busLicence = response.data!!.url
                    }
                }
            }

            // This branch requires a non-null powerOfAttorneyFile and at least two non-null
            // legalIdCardFile entries (front at index 0, back at index 1). Otherwise an exception
            // is raised and routed to the catch.
            if (firmSignRequest.firmRoleType == 1) {
                // 授权委托书
                if (powerOfAttorneyFile!!.ossObjKey.isNotBlank()) {
                    firmSignRequest.powerOfAttorney = powerOfAttorneyFile!!.ossObjKey
                } else {
                    apiService.uploadFile(powerOfAttorneyFile.realPath.toMultipartPart()).let { response ->
                        if (response.isSuccess && response.data != null) {
                            firmSignRequest.powerOfAttorney = response.data!!.url
                        }
                    }
                }

                // 法人身份证正面
                if (legalIdCardFile[0]!!.ossObjKey.isNotBlank()) {
                    firmSignRequest.legalIdCardFront = legalIdCardFile[0]!!.ossObjKey
                } else {
                    apiService.uploadFile(legalIdCardFile[0]!!.realPath.toMultipartPart()).let { response ->
                        if (response.isSuccess && response.data != null) {
                            firmSignRequest.legalIdCardFront = response.data!!.url
                        }
                    }
                }

                // 法人身份证反面
                if (legalIdCardFile[1]!!.ossObjKey.isNotBlank()) {
                    firmSignRequest.legalIdCardBack = legalIdCardFile[1]!!.ossObjKey
                } else {
                    apiService.uploadFile(legalIdCardFile[1]!!.realPath.toMultipartPart()).let { response ->
                        if (response.isSuccess && response.data != null) {
                            firmSignRequest.legalIdCardBack = response.data!!.url
                        }
                    }
                }
            }

            // Runs after every upload has finished, because each uploadFile call completes before
            // the next step.
            apiService.firmSign(firmSignRequest).also {
                firmSignResult.value = it
            }
            loading.value = false
        } catch (e: Throwable) {
            e.message?.let {
                ViewUtils.showMessage(it)
            }
            // Converted with toApiResponse to match the typed LiveData, whereas bankSign uses
            // toSimpleResponse.
            firmSignResult.value = e.toApiResponse()
            loading.value = false
        }
    }

    /**
     * Uses the repository flow instead of try/catch: onStart raises loading, onCompletion clears
     * it on both success and error, and catch turns an exception into a response.
     */
    fun firmSignPersonal() = viewModelScope.launch() {
        signRepository.firmSign(
            FirmSignRequest(3, 0)
        ).onStart {
            loading.value = true
        }.onCompletion {
            loading.value = false
        }.catch {
            // Because catch sits after onCompletion, loading is already false when a failure is
            // posted.
            firmSignResult.value = it.toApiResponse()
        }.collect {
            firmSignResult.value = it
        }
    }


    /**
     * 上传附件列表
     */
    fun uploadFiles(typeFile: List<LocalFile?>) = viewModelScope.launch {
        try {
            loading.value = true
            // Defaults to empty, so an empty input list posts "".
            var ossObjKeys = ""
            if (typeFile.isNotEmpty()) {
                val uploadedFileNames = mutableListOf<String>()
                for (file in typeFile) {

                    if (file!!.ossObjKey.isNotBlank()) {
                        uploadedFileNames.add(file.ossObjKey)
                    } else {
                        apiService.uploadFile(file!!.realPath.toMultipartPart())
                            .let { response ->
                                if (response.isSuccess && response.data != null) {
                                    uploadedFileNames.add(response.data!!.url)
                                }
                            }
                    }
                }
                // The keys and urls are joined the same way as in bankSign, so "a" and "u" become
                // "a,u".
                ossObjKeys = uploadedFileNames.joinToString(",")
            }
            uploadResult.value = ossObjKeys
            loading.value = false
        } catch (e: Throwable) {
            e.message?.let {
                ViewUtils.showMessage(it)
            }
            // A failure posts the same empty string as an empty input list.
            uploadResult.value = ""
            loading.value = false
        }
    }
}
