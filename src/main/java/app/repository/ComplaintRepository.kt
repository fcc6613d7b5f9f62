/*
 * Exposes complaint API calls as flows: each method wraps one ApiService call in a cold flow that
 * emits the single response and runs upstream on Dispatchers.IO. The request is sent only when a
 * collector starts, and any exception thrown by the service reaches that collector.
 */
package app.repository

import com.android.app.data.remote.ApiService
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.ComplaintDetailEntity
import com.android.app.entity.ComplaintListEntity
import com.android.app.entity.ComplaintSelectTypeEntity
import com.android.app.entity.CreateComplaintOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ComplaintRepository(private val apiService: ApiService) {

    /**
     * The paging and filter values pass unchanged to the service, and each collection of the
     * returned flow sends a new request.
     */
    suspend fun getComplaintList(pageNum: Int, pageSize: Int, status: Int, complaintNo: String,orderNo:String): Flow<ApiPageResponse<List<ComplaintListEntity>>> = flow {
        emit(apiService.getComplaintList(pageNum, pageSize, status, complaintNo,orderNo))
    }.flowOn(Dispatchers.IO)

    suspend fun getComplaintSelectType(orderNo :String): Flow<ApiResponse<ComplaintSelectTypeEntity>> = flow {
      emit(apiService.getComplaintSelectType(orderNo))
    }.flowOn(Dispatchers.IO)

    /**
     * Each collection of this flow sends the create request again, so collecting it twice submits
     * twice.
     */
    suspend fun createComplaintOrder(complaintOrderEntity: CreateComplaintOrderEntity): Flow<SimpleApiResponse> = flow {
        emit(apiService.createComplaintOrder(complaintOrderEntity))
    }.flowOn(Dispatchers.IO)

    suspend fun getComplaintDetail(complaintNo : String): Flow<ApiResponse<ComplaintDetailEntity>> = flow {
        emit(apiService.getComplaintDetail(complaintNo))
    }.flowOn(Dispatchers.IO)

    suspend fun complaintCancel(complaintNo : String): Flow<SimpleApiResponse> = flow {
        emit(apiService.complaintCancel(complaintNo))
    }.flowOn(Dispatchers.IO)


}
