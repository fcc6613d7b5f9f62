package com.android.app.viewmodel.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.component.UserSession
import base.BaseViewModel
import com.android.app.data.local.AppDatabase
import com.android.app.data.remote.ApiService
import com.android.app.entity.PushMsgListEntity
import kotlinx.coroutines.launch

/**
 * The push message types page: one row per type the server lists (its name, newest message and
 * time), with the count of this user's unread pushes of that type kept in the local jpush_msg table.
 */
class MsgListVM(private val apiService: ApiService, private val appDatabase: AppDatabase) : BaseViewModel() {

    private val refreshing = MutableLiveData<Boolean>()
    val msgList = MutableLiveData<List<PushMsgListEntity>>()

    fun boolData(): MutableLiveData<Boolean> = refreshing

    fun fetchUnReadMsgList() = viewModelScope.launch {
        refreshing.value = true
        try {
            val response = apiService.getMessageNew()
            if (response.isSuccess) {
                val userId = UserSession.user?.id ?: ""
                // The types' names as the message centre's rows carry them (pushTypeStr), read a
                // page at a time until each listed type has its name or the rows run out.
                val names = mutableMapOf<Int, String>()
                var page = 1
                do {
                    val rows = apiService.getMessageList(100, page++).rows.orEmpty()
                    rows.forEach { names.putIfAbsent(it.pushType, it.pushTypeStr) }
                } while (rows.size == 100 && response.data.orEmpty().any { it.pushType !in names })
                msgList.value = response.data.orEmpty().map {
                    val stype = it.pushType.toString()
                    PushMsgListEntity(
                        title = names[it.pushType] ?: "",
                        content = it.content,
                        lastMsgTime = it.createTime,
                        unReadNum = appDatabase.cacheDao.countUnreadByType(userId, stype),
                        stype = stype
                    )
                }
            }
        } catch (e: Exception) {
            // A failed request leaves the rows shown before.
        } finally {
            refreshing.value = false
        }
    }

    fun setMsgReadByType(stype: String) = viewModelScope.launch {
        appDatabase.cacheDao.markAsRead(UserSession.user?.id ?: "", stype)
    }
}
