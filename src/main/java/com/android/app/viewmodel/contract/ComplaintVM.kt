/*
 * Runs the complaint screen's five repository requests and publishes their results through
 * LiveData. Each public method launches a coroutine in viewModelScope that collects one repository
 * Flow. While the Flow runs, the method raises the shared loading flag from BaseViewModel and
 * lowers it when the Flow finishes. It then posts either the emitted response or a response built
 * from the thrown error into that call's own result field. Callers observe the matching field and
 * can cancel the request through the returned Job.
 */
package com.android.app.viewmodel.contract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.ComplaintRepository
import app.util.toApiResponse
import app.util.toPageResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.ComplaintDetailEntity
import com.android.app.entity.ComplaintListEntity
import com.android.app.entity.ComplaintSelectTypeEntity
import com.android.app.entity.CreateComplaintOrderEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 投诉模块ViewModel
 * 功能：处理投诉创建、查询、详情、取消等业务
 */
class ComplaintVM(private val complaintRepository: ComplaintRepository) : BaseViewModel() {

    // 定义所有接口的结果LiveData
    // 1. 投诉类型查询结果
    val selectTypeResult = MutableLiveData<ApiResponse<ComplaintSelectTypeEntity>>()

    // 2. 创建投诉结果
    val createResult = MutableLiveData<SimpleApiResponse>()

    // 3. 投诉列表结果
    val listResult = MutableLiveData<ApiPageResponse<List<ComplaintListEntity>>>()

    // 4. 投诉详情结果
    val detailResult = MutableLiveData<ApiResponse<ComplaintDetailEntity>>()

    // 5. 取消投诉结果
    val cancelResult = MutableLiveData<SimpleApiResponse>()

    /**
     * 获取可选投诉类型
     * @param orderId 订单ID
     * @return 协程任务
     */
    fun getComplaintSelectType(orderId: String): Job {
        // viewModelScope runs on the main dispatcher, which lets the operators below assign
        // LiveData values directly; the job is cancelled when the ViewModel is cleared.
        return viewModelScope.launch {
            complaintRepository.getComplaintSelectType(orderId)
                .onStart {
                    // onStart runs before the repository Flow starts emitting, so the flag is
                    // raised even if the Flow fails at once.
                    loadingState().value = true  // 加载中
                }
                .onCompletion {
                    // Because it sits before catch, onCompletion runs on normal end, on error and
                    // on cancellation, so the flag is cleared on every path.
                    loadingState().value = false // 加载完成
                }
                .catch {// 异常捕获
                    // Only exceptions from the repository Flow and the operators above reach here;
                    // converting them to an ApiResponse gives observers one type for success and
                    // failure.
                    selectTypeResult.value = it.toApiResponse()
                }.collect {
                    // Each emission overwrites the previous value, so observers may see only the
                    // latest one.
                    selectTypeResult.value = it
                }
        }
    }

    /**
     * 创建投诉订单
     * @param request 创建投诉实体
     * @return 协程任务
     */
    fun createComplaintOrder(request: CreateComplaintOrderEntity): Job {
        return viewModelScope.launch {
            complaintRepository.createComplaintOrder(request)
                .onStart {
                    loadingState().value = true

                }.onCompletion {
                    loadingState().value = false

                }.catch {
                    // Failures use the simple response form to match createResult's type.
                    createResult.value = it.toSimpleResponse()
                }.collect {
                    createResult.value = it
                }
        }
    }

    /**
     * 分页查询投诉列表
     * @param page 页码
     * @param pageSize 每页条数
     * @param status 投诉状态
     * @param complainantId 投诉人ID
     * @param customerId 客户ID
     * @return 协程任务
     */
    fun getComplaintList(
        page: Int,
        pageSize: Int,
        status: Int,
        complainantId: String,
        customerId: String
    ): Job {
        return viewModelScope.launch {
            // Arguments go to the repository unchanged; paging and filtering happen there.
            complaintRepository.getComplaintList(page, pageSize, status, complainantId, customerId)
                .onStart {
                    loadingState().value = true
                }
                .onCompletion { loadingState().value = false }
                .catch { e -> listResult.value = e.toPageResponse() }
                .collect {
                    // Errors were turned into a page response by the catch above, so listResult
                    // holds one type in both cases.
                    listResult.value = it
                }
        }
    }

    /**
     * 根据投诉ID查询投诉详情
     * @param complainantId 投诉ID
     * @return 协程任务
     */
    fun getComplaintDetail(complainantId: String): Job {
        return viewModelScope.launch {
            // Same start, completion and error sequence as the other requests; only the result
            // field and the converter differ.
            complaintRepository.getComplaintDetail(complainantId)
                .onStart {
                    loadingState().value = true
                }
                .onCompletion { loadingState().value = false }
                .catch { detailResult.value = it.toApiResponse() }
                .collect { detailResult.value = it }
        }
    }

    /**
     * 取消投诉
     * @param complainantId 投诉ID
     * @return 协程任务
     */
    fun complaintCancel(complainantId: String): Job {
        return viewModelScope.launch {
            complaintRepository.complaintCancel(complainantId)
                .onStart {
                    loadingState().value = true
                }
                .onCompletion { loadingState().value = false }
                .catch { cancelResult.value = it.toSimpleResponse() }
                .collect { cancelResult.value = it }
        }
    }
}
