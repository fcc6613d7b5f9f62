/*
 * Wraps the purchase-related server calls for the screen and publishes each result through its own
 * LiveData. Each action launches a coroutine in viewModelScope and returns its Job. Most actions
 * collect a repository Flow and write either the emitted result or the caught exception, converted
 * to the same response type, into their field. placeOrder, createOrder and uploadFiles also toggle
 * the shared loading flag around their work. uploadFiles instead calls ApiService directly, one
 * file at a time.
 */
package com.android.app.viewmodel.purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import app.util.isBlank as isBlankString
import app.util.isNotBlank as isNotBlankString
import app.util.toApiResponse
import app.util.toMultipartPart
import app.util.toSimpleResponse
import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.CommodityDetailEntity
import com.android.app.entity.OrderEntity
import com.android.app.entity.OrderEntityChild
import com.android.app.entity.PlaceOrderEntity
import com.android.app.entity.WalletBalanceEntity
import com.android.app.entity.api.request.CreateOrderRequest
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.entity.api.result.FileUploadResult
import model.LocalFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PurchaseVM(
    private val apiService: ApiService,
    private val contractRepository: ContractRepository,
    private val commonRepository: CommonRepository,
    private val signRepository: SignRepository,
) : BaseViewModel() {

    /**
     * Filled by createOrder with either the server response or a caught exception converted by
     * toApiResponse.
     */
    val orderResult = MutableLiveData<ApiResponse<OrderEntity>>()
    /**
     * Set only by uploadFiles, when an upload does not return usable data.
     */
    val errorMessage = MutableLiveData<String>()

    val customerListResult = MutableLiveData<ApiResponse<List<CustomerListResult>>>()

    val placeOrderResult = MutableLiveData<ApiResponse<PlaceOrderEntity>>()
    /**
     * onStart raises the loading flag before collection begins. onCompletion clears it whether the
     * flow finishes or throws, so a failed request does not leave the spinner showing. The
     * following catch then turns the exception into an ApiResponse for observers.
     */
    fun placeOrder(releaseId: String, number: Int): Job = viewModelScope.launch {
        commonRepository.placeOrder(releaseId, number)
            .onStart { showLoading.value = true }
            .onCompletion { showLoading.value = false }
            .catch {
                placeOrderResult.value = it.toApiResponse()
            }
            .collect { result ->
                placeOrderResult.value = result
            }
    }

    val commodityDetailResult = MutableLiveData<ApiResponse<CommodityDetailEntity>>()

    val payOrderResult = MutableLiveData<SimpleApiResponse>()
    /**
     * Unlike placeOrder, this does not touch the loading flag; failures reach payOrderResult as a
     * SimpleApiResponse.
     */
    fun payOrderDeposit(orderId: String, pwd: String): Job = viewModelScope.launch {
        contractRepository.payOrderDeposit(orderId, pwd)
            .catch {
                payOrderResult.value = it.toSimpleResponse()
            }
            .collect { result ->
                payOrderResult.value = result
            }
    }

    val takeGoodsResult = MutableLiveData<SimpleApiResponse>()
    fun payTakeGoodsOrderBalance(deliveryNoteId: String, payPwd: String): Job = viewModelScope.launch {
        contractRepository.payTakeGoodsOrderBalance(deliveryNoteId, payPwd)
            .catch {
                takeGoodsResult.value = it.toSimpleResponse()
            }
            .collect { result ->
                takeGoodsResult.value = result
            }
    }

    val walletBalanceResult = MutableLiveData<ApiResponse<WalletBalanceEntity>>()
    /**
     * Observers get one ApiResponse per call, whether it came from the flow or from a caught
     * error.
     */
    fun getWalletAllBalance(): Job = viewModelScope.launch {
        signRepository.getAllBalance()
            .catch {
                walletBalanceResult.value = it.toApiResponse()
            }
            .collect { result ->
                walletBalanceResult.value = result
            }
    }

    val orderDetailResult = MutableLiveData<ApiResponse<OrderEntityChild>>()

    /**
     * Returns the inherited loading object itself, so writing showLoading or loading changes the
     * same LiveData.
     */
    val showLoading: MutableLiveData<Boolean> get() = loading
    val uploadedFiles = MutableLiveData<List<String>>()
    /**
     * Uploads files one after another, in list order, and posts the collected URLs only if every
     * upload succeeds. For example, with files whose keys are "a", "", "": the first reuses "a"
     * and the second uploads and returns "b". If the third then fails, errorMessage is set and
     * uploadedFiles is not updated.
     */
    fun uploadFiles(files: List<LocalFile>): Job = viewModelScope.launch {
        val urls = arrayListOf<String>()
        loading.value = true
        for (file in files) {
            // Files that already have an object key are not uploaded again
            val url = if (file.ossObjKey.isNotBlankString()) file.ossObjKey else {
                var url = ""
                val result: ApiResponse<FileUploadResult> = try {
                    apiService.uploadFile(file.realPath.toMultipartPart())
                } catch (e: Exception) {
                    // Rethrowing cancellation lets the coroutine stop normally, instead of
                    // reporting a cancelled scope as an upload error.
                    if (e is CancellationException) throw e
                    e.toApiResponse()
                }
                if (result.isSuccess && result.data != null) {
                    url = result.data!!.url
                    // Writing the key back onto the caller's LocalFile means a later call skips
                    // this file and reuses its URL, so a retry only uploads the files that are
                    // still missing.
                    file.ossObjKey = result.data!!.url
                } else {
                    showLoading.value = false
                    errorMessage.value = "上传图片失败，请稍后重试"
                    loading.value = false
                    // The job is marked cancelled and left here, so no list is posted for this call.
                    this@launch.cancel()
                    return@launch
                }
                // Only a successful upload gets here, with the URL the server returned.
                url
            }
            // A successful response with a blank URL is dropped from the posted list rather than
            // treated as a failure.
            if (url.isBlankString()) continue
            urls.add(url)
        }
        uploadedFiles.value = urls
        loading.value = false
    }

    /**
     * The loading flag and the result handling follow the same pattern as placeOrder, with results
     * written to orderResult.
     */
    fun createOrder(request: CreateOrderRequest, files: List<LocalFile>): Job = viewModelScope.launch {
        commonRepository.createOrder(request)
            .onStart { showLoading.value = true }
            .onCompletion { showLoading.value = false }
            .catch { orderResult.value = it.toApiResponse() }
            .collect { result -> orderResult.value = result }
    }
}
