/*
 * Loads push messages of one type through CommonRepository, toggling the shared loading flag
 * around the flow, and publishes the result or the converted error into one LiveData.
 */
package com.android.app.viewmodel.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.PushMsgEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MsgDetailListVM(private val commonRepository: CommonRepository) : BaseViewModel() {
    private val _messageListResult = MutableLiveData<ApiResponse<List<PushMsgEntity>>>()
    val messageListResult: MutableLiveData<ApiResponse<List<PushMsgEntity>>>
        get() = _messageListResult

    /**
     * Each call launches its own coroutine and earlier calls are not cancelled, so with
     * overlapping calls whichever finishes last sets the list.
     */
    fun getMessageListByType(type: String) = viewModelScope.launch {
        commonRepository.getMessageListByType(type)
                .onStart {
                    loading().value = true
                }
                .onCompletion {
                    loading().value = false
                }
                .catch {
                    // Errors become an ApiResponse instead of propagating, so observers receive
                    // one value type for success and failure.
                    _messageListResult.value = (it).toApiResponse()
                }
                .collect {
                    _messageListResult.value = it
                }
    }
}
