/*
 * Drives a customer signing screen: each public method launches a coroutine in viewModelScope,
 * calls a SignRepository flow or ApiService directly, and posts the outcome to its own LiveData
 * for the UI to observe. The repository-backed methods share one pattern. onStart sets the
 * inherited loadingState to true and onCompletion sets it back to false. catch turns any thrown
 * error into an error response via toSimpleResponse or toApiResponse, and collect posts each
 * emitted result. personSignNew instead uploads every local image that has no ossObjKey, writes
 * the resulting keys or URLs onto a CustomerFirm, then submits it as a new or updated signing. All
 * writes use postValue, so values may be posted from background threads.
 */
package com.android.app.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.SignRepository
import app.util.isNotBlank
import app.util.toApiResponse
import app.util.toMultipartPart
import app.util.toSimpleResponse
import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.CustomerChangeInfoEntity
import com.android.app.entity.api.request.BankCardConfirmCompanyRequest
import com.android.app.entity.api.request.BankCardConfirmPersonalRequest
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.entity.api.request.BankCardSendCodePersonalRequest
import com.android.app.entity.api.request.CustomerFirm
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.entity.api.result.SignStatusResult
import model.LocalFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.helper.ViewUtils

/**
 * Holds no state besides the LiveData fields below; each field is written only by the one method
 * that owns it, so an observer knows which request a posted value answers.
 */
class UserSignVM(
    private val apiService: ApiService,
    private val signRepository: SignRepository
) : BaseViewModel() {

    /** 客户提交结果 */
    val submitResult: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    /** 个人签约结果 */
    val personSignResult: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    /** 签约状态 */
    val signStatusResult: MutableLiveData<ApiResponse<SignStatusResult>> = MutableLiveData()

    /** 签约状态检测 */
    val signStatusCheckResult: MutableLiveData<ApiResponse<SignStatusResult>> = MutableLiveData()

    /**
     * Unlike the other result fields its value type is nullable; it is filled by getCustomerList,
     * which never touches loadingState.
     */
    val customerListResult: MutableLiveData<ApiResponse<List<CustomerListResult>>?> =
        MutableLiveData()

    /** 个人开通银行卡，并返回发送验证码结果 */
    val openAccountPersonalResult: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    /** 个人验证码确认结果 */
    val confirmCodePersonalResult: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    /** 企业户开通银行卡，并返回发送验证码结果 */
    val openAccountCompanyResult: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    /** 企业户验证码确认结果 */
    val confirmCodeCompanyResult: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    /**
     * Filled by getCustomerInfo with either the repository response or an error response built
     * from the thrown exception.
     */
    val customerInfoResult = MutableLiveData<ApiResponse<CustomerChangeInfoEntity>>()


    /**
     * Returns the launched Job, not the result; the outcome arrives later in
     * openAccountCompanyResult.
     */
    fun openAccountAndSendCodeCompany(request: BankCardSendCodeCompanyRequest) = viewModelScope.launch {
        signRepository.openAccountAndSendCodeCompany(request)
            .onStart {
                // onStart runs before the upstream flow starts, so loading shows even if the
                // request throws at once.
                loadingState.postValue(true)
            }
            .onCompletion {
                // onCompletion sits before catch, so it runs on success, on error and on
                // cancellation, and loading is cleared in every case.
                loadingState.postValue(false)
            }
            .catch { e ->
                openAccountCompanyResult.postValue(e.toSimpleResponse())
            }
            .collect { res ->
                openAccountCompanyResult.postValue(res)
            }
    }


    /**
     * Personal counterpart of the company method: it calls the repository's openAccountAndSendCode
     * and posts to openAccountPersonalResult.
     */
    fun openAccountAndSendCodePersonal(request: BankCardSendCodePersonalRequest) = viewModelScope.launch {
        signRepository.openAccountAndSendCode(request)
            .onStart {
                loadingState.postValue(true)
            }
            .onCompletion {
                loadingState.postValue(false)
            }
            .catch { e ->
                openAccountPersonalResult.postValue(e.toSimpleResponse())
            }
            .collect { res ->
                openAccountPersonalResult.postValue(res)
            }
    }


    /**
     * Runs on Dispatchers.IO and calls ApiService directly instead of a repository flow. update
     * chooses updateCustomerCompanySigning over customerCompanySigning.
     */
    fun personSignNew(
        customerFirm: CustomerFirm,
        businessLicenseFile: LocalFile,
        hygieneImgFile: List<LocalFile>,
        foodImgFile: List<LocalFile>,
        verifyFile: List<LocalFile>,
        weituoshuFile: LocalFile?,
        update: Boolean
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            // One try covers every upload and the final submit, so the first exception skips all
            // remaining steps and is reported through submitResult.
            try {
                loadingState.postValue(true)

                //1个图片 营业执照照片
                if (isNotBlank(businessLicenseFile.ossObjKey)) {
                    // A non-blank ossObjKey means the image already has a server key, so the key
                    // is reused and no upload happens.
                    customerFirm.businessLicense = businessLicenseFile.ossObjKey
                } else {
                    val response = businessLicenseFile.realPath.toMultipartPart().let {
                        apiService.uploadFile(it)
                    }
                    // On a non-success response or null data, businessLicense keeps whatever value
                    // customerFirm already had, and the method still goes on to submit.
                    if (response.isSuccess && response.data != null) {
                        val result = response.data!!
                        customerFirm.businessLicense = result.url
                    }
                }

                //1个图片 卫生许可证
                if (hygieneImgFile.isNotEmpty()) {
                    // Starts empty, so a failed upload makes healthImg an empty string instead of
                    // keeping an older value; only the first list entry is read.
                    var healthImg = ""
                    if (isNotBlank(hygieneImgFile[0].ossObjKey)) {
                        healthImg = hygieneImgFile[0].ossObjKey
                    } else {
                        val response = hygieneImgFile[0].realPath.toMultipartPart().let {
                            apiService.uploadFile(it)
                        }
                        if (response.isSuccess && response.data != null) {
                            val result = response.data!!
                            healthImg = result.url
                        }
                    }
                    customerFirm.healthImg = healthImg
                }

                //验证资料，最多2张图片
                var verifyImg1 = ""
                // Same reuse-or-upload rule as above, applied to the first verification image.
                if (verifyFile.isNotEmpty()) {
                    if (isNotBlank(verifyFile[0].ossObjKey)) {
                        verifyImg1 = verifyFile[0].ossObjKey
                    } else {
                        val response = verifyFile[0].realPath.toMultipartPart().let {
                            apiService.uploadFile(it)
                        }
                        if (response.isSuccess && response.data != null) {
                            val result = response.data!!
                            verifyImg1 = result.url
                        }
                    }
                }

                var verifyImg2 = ""
                // Only indexes 0 and 1 are read; any entries after the second are ignored.
                if (verifyFile.size > 1) {
                    if (isNotBlank(verifyFile[1].ossObjKey)) {
                        verifyImg2 = verifyFile[1].ossObjKey
                    } else {
                        val response = verifyFile[1].realPath.toMultipartPart().let {
                            apiService.uploadFile(it)
                        }
                        if (response.isSuccess && response.data != null) {
                            val result = response.data!!
                            verifyImg2 = result.url
                        }
                    }
                }

                // Joins the two values with a comma: keys a and b give "a,b", while a blank second
                // value sends only "a". verifyImg is left untouched when the list is empty.
                if (verifyFile.isNotEmpty()) {
                    customerFirm.verifyImg = if (isNotBlank(verifyImg2)) {
                        "$verifyImg1,$verifyImg2"
                    } else {
                        "$verifyImg1"
                    }
                }

                //1个图片 餐饮服务许可证
                if (foodImgFile.isNotEmpty()) {
                    // Same pattern as healthImg: an empty string is the fallback when the upload
                    // does not succeed.
                    var foodImg = ""
                    if (isNotBlank(foodImgFile[0].ossObjKey)) {
                        foodImg = foodImgFile[0].ossObjKey
                    } else {
                        val response = foodImgFile[0].realPath.toMultipartPart().let {
                            apiService.uploadFile(it)
                        }
                        if (response.isSuccess && response.data != null) {
                            val result = response.data!!
                            foodImg = result.url
                        }
                    }
                    customerFirm.foodImg = foodImg
                }

                //委托书 0个，最多1个
                weituoshuFile?.let {
                    // When weituoshuFile is null, handledByEntrust is not changed at all.
                    if (isNotBlank(it.ossObjKey)) {
                        customerFirm.handledByEntrust = it.ossObjKey
                    } else {
                        // The inner let shadows it with the multipart part, so inside this block
                        // it no longer refers to the file.
                        val response = it.realPath.toMultipartPart().let {
                            apiService.uploadFile(it)
                        }
                        if (response.isSuccess && response.data != null) {
                            val result = response.data!!
                            customerFirm.handledByEntrust = result.url
                        }
                    }
                }

                //上传信息到服务器
                val submitResponse: SimpleApiResponse = if (update) {
                    // Both calls return SimpleApiResponse directly; any exception they throw falls
                    // through to the catch below.
                    apiService.updateCustomerCompanySigning(customerFirm)
                } else {
                    apiService.customerCompanySigning(customerFirm)
                }
                // The result is posted before loading is cleared. Both are postValue calls, so
                // observers receive them in that order.
                submitResult.postValue(submitResponse)
                loadingState.postValue(false)

            } catch (e: Throwable) {
                // The message is shown only when the exception carries one. submitResult receives
                // an error response either way.
                e.message?.let { ViewUtils.showMessage(it) }
                submitResult.postValue(e.toSimpleResponse())

                // Loading is also cleared here, because the success path's reset is skipped when
                // an exception is thrown.
                loadingState.postValue(false)
            }
        }


    /**
     * Uses the same loading/catch/collect pattern, backed by the repository's
     * bindCardConfirmCodeCompany; the outcome goes to confirmCodeCompanyResult.
     */
    fun confirmCodeCompany(
        request: BankCardConfirmCompanyRequest
    ) = viewModelScope.launch {
        signRepository.bindCardConfirmCodeCompany(request)
            .onStart {
                loadingState.postValue(true)
            }
            .onCompletion {
                loadingState.postValue(false)
            }
            .catch { e ->
                confirmCodeCompanyResult.postValue(e.toSimpleResponse())
            }
            .collect { res ->
                confirmCodeCompanyResult.postValue(res)
            }
    }


    /**
     * Personal counterpart backed by bindCardConfirmCode; the outcome goes to
     * confirmCodePersonalResult.
     */
    fun confirmCodePersonal(
        request: BankCardConfirmPersonalRequest
    ) = viewModelScope.launch {
        signRepository.bindCardConfirmCode(request)
            .onStart {
                loadingState.postValue(true)
            }
            .onCompletion {
                loadingState.postValue(false)
            }
            .catch { e ->
                confirmCodePersonalResult.postValue(e.toSimpleResponse())
            }
            .collect { res ->
                confirmCodePersonalResult.postValue(res)
            }
    }


    /**
     * Errors become a typed ApiResponse via toApiResponse to match customerInfoResult, rather than
     * a SimpleApiResponse.
     */
    fun getCustomerInfo(customerId: String) = viewModelScope.launch {
        signRepository.getCustomerInfo(customerId)
            .onStart {
                loadingState.postValue(true)
            }
            .onCompletion {
                loadingState.postValue(false)
            }
            .catch { e ->
                customerInfoResult.postValue(e.toApiResponse())
            }
            .collect {
                customerInfoResult.postValue(it)
            }
    }

    /**
     * Has no onStart or onCompletion, so loading a list never changes loadingState; errors are
     * still posted through catch.
     */
    fun getCustomerList() = viewModelScope.launch {
        signRepository.getCustomerList()
            .catch { e ->
                customerListResult.postValue(e.toApiResponse())
            }
            .collect {
                customerListResult.postValue(it)
            }
    }


}
