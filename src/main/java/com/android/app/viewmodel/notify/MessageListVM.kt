/*
 * Loads pages of messages and marks messages read through the repository, posting each outcome
 * into LiveData that observers read. Each call launches a coroutine in viewModelScope and collects
 * one repository flow. Errors are caught and posted as values instead of being thrown.
 */
package com.android.app.viewmodel.notify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toPageResponse
import app.util.toSimpleResponse
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.MessageListEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MessageListVM(private val commonRepository: CommonRepository) : BaseViewModel() {

    val messageListLiveData = MutableLiveData<ApiPageResponse<List<MessageListEntity>>>()
    val unreadCountLiveData = MutableLiveData<Long>()
    val markReadLiveData = MutableLiveData<SimpleApiResponse>()

    /**
     * 获取消息列表
     */
    fun getMessageList(size: Int, page: Int) = viewModelScope.launch {
        commonRepository.getMessageList(size, page)
            .onStart {
                // Only the first page toggles the shared loading flag, so later pages load without
                // a loading indicator.
                if (page == 1) {
                    loading().value = true
                }
            }
            .onCompletion {
                if (page == 1) {
                    loading().value = false
                }
            }
            .catch {
                // A failure still posts a page response built from the throwable, so observers get
                // errors on the same LiveData.
                messageListLiveData.value = it.toPageResponse()
            }.collect {
                messageListLiveData.value = it
            }
    }

    /**
     * 全部标为已读
     */
    fun markAllRead() = viewModelScope.launch {
        // Passing null instead of an id is what separates this call from markSingleRead.
        commonRepository.markRead(null)
            .catch {
                markReadLiveData.value = it.toSimpleResponse()
            }.collect {
                markReadLiveData.value = it
            }
    }

    /**
     * 单个标为已读
     */
    fun markSingleRead(id: Long) = viewModelScope.launch {
        commonRepository.markRead(id)
            .catch {
                // Posts -1L on failure and the given id on success, e.g. markSingleRead(42) posts
                // 42.
                unreadCountLiveData.value = -1L
            }.collect {
                unreadCountLiveData.value = id
            }
    }
}
