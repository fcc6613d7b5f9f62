package com.android.app.viewmodel.msg

import androidx.room.Room
import app.di.component.UserSession
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.UserEntity
import com.android.app.viewmodel.MainVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * A push message as the receiver stores it (MainVM.sendJPushMessage) counts as unread in the push
 * list (MsgListVM) and its type's page (PushMsgListDetailActivity's MsgDetailListVM) shows the
 * server's message; while nobody is signed in a push is not stored.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageStoreTest {

    @Test
    fun aStoredPushShowsInThePushListAndItsDetail() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        TestServer().use { stand ->
            val home = MainVM(CommonRepository(stand.api, ApiCacheService(db)),
                ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)
            home.sendJPushMessage("before login", "6").await()
            assertEquals(false, home.pushSentState.value)

            stand.signIn()
            val me = runBlocking { stand.api.getCertificationInfo() }.data
            UserSession.saveUser(UserEntity(me.userId, "", "nick", "", me.phone, false, "", ""))
            runBlocking { stand.api.upgrade2Merchant("1", "Firm A") }
            home.sendJPushMessage("签约申请已提交", "6").await()
            assertEquals(true, home.pushSentState.value)

            val list = MsgListVM(stand.api, db)
            list.fetchUnReadMsgList().await()
            assertEquals(listOf("6" to 1), list.msgList.value!!.map { it.stype to it.unReadNum })

            val detail = MsgDetailListVM(CommonRepository(stand.api, ApiCacheService(db)))
            detail.getMessageListByType("6").await()
            assertEquals(listOf("签约申请已提交"), detail.messageListResult.value!!.data!!.map { it.title })
        }
        db.close()
    }
}
