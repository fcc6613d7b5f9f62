/*
 * Loads paged bill records and income/expense totals from SignRepository into two LiveData fields,
 * each through a flow collected in viewModelScope. Both methods share the loading LiveData from
 * BaseViewModel: getBillTotal always sets it true on start and false on completion, while
 * getBillList touches it only when type is 1. Upstream errors are turned into the same response
 * type as success, so observers get every outcome from one LiveData.
 */
package com.android.app.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.SignRepository
import app.util.toApiResponse
import app.util.toPageResponse
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.BillEntity
import com.android.app.entity.BillTotalEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/// <summary>
/// 账单ViewModel
/// </summary>
class BillVM(private val signRepository: SignRepository) : BaseViewModel() {

    // 账单列表
    val billList = MutableLiveData<ApiPageResponse<List<BillEntity>>>()

    // 账单总收入支出
    val billTotal = MutableLiveData<ApiResponse<BillTotalEntity>>()

    /// <summary>
    /// 获取账单列表
    /// </summary>
    /// <param name="startTime">开始时间</param>
    /// <param name="endTime">结束时间</param>
    /// <param name="pageNum">页数</param>
    fun getBillList(type: Int, startTime: String, endTime: String, pageNum: Int) =
        viewModelScope.launch {
            // catch sits before collect, so it handles exceptions from the repository flow but not
            // from the collect lambda.
            signRepository.getBillList(type, startTime, endTime, pageNum)
                .onStart {
                    // 仅当 type 为 1 时切换加载状态
                    if (type == 1){
                        loading.value = true
                    }
                }
                .onCompletion {
                    // 仅当 type 为 1 时切换加载状态
                    if (type == 1){
                        loading.value = false
                    }
                }
                .catch {
                    // toPageResponse converts the throwable so billList observers receive failures
                    // as a page response.
                    billList.value = it.toPageResponse()
                }.collect {
                    // Each emitted page replaces the previous value; nothing appends pages here.
                    billList.value = it
                }
        }

    /// <summary>
    /// 获取账单总收入支出
    /// </summary>
    /// <param name="startTime">开始时间</param>
    /// <param name="endTime">结束时间</param>
    fun getBillTotal(startTime: String,endTime:String,billType:Int) =
        viewModelScope.launch {
            // If this overlaps a getBillList call with type 1, whichever finishes first sets
            // loading to false.
            signRepository.getBillTotal(startTime,endTime,billType)
                .onStart { loading.value = true }
                .onCompletion { loading.value = false }
                .catch {
                    // toApiResponse converts the failure so billTotal observers get it as a
                    // response.
                    billTotal.value = it.toApiResponse()
                }.collect {
                    billTotal.value = it
                }
        }

}
