package com.android.app.viewmodel.notify

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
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
 * The message centre (MessageActivity's view model) against the platform's stand-in: it lists the
 * user's notifications, a tap marks one read and the home tab's unread badge (MainVM's homeNotify)
 * drops; when the mark cannot reach the server the screen is told so (-1) and nothing changes.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {

    @Test
    fun listsTheNotificationsAndMarkingOneReadDropsTheBadge() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        TestServer().use { stand ->
            stand.signIn()
            runBlocking { stand.api.upgrade2Merchant("1", "Firm A") }
            val repository = CommonRepository(stand.api, ApiCacheService(db))
            val home = MainVM(repository, ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)
            val vm = MessageListVM(repository)

            home.loadAppVersion().await()
            assertEquals(1L, home.notifyResult.value!!.data!!.unreadCount)
            vm.getMessageList(10, 1).await()
            val message = vm.messageListLiveData.value!!.rows!!.single()
            assertEquals("签约申请已提交", message.title)
            assertEquals(false, message.isRead)

            vm.markSingleRead(message.pushId).await()
            assertEquals(message.pushId, vm.unreadCountLiveData.value)
            home.loadAppVersion().await()
            assertEquals(0L, home.notifyResult.value!!.data!!.unreadCount)
            vm.getMessageList(10, 1).await()
            assertEquals(true, vm.messageListLiveData.value!!.rows!!.single().isRead)

            stand.server.stop()
            vm.markSingleRead(message.pushId).await()
            assertEquals(-1L, vm.unreadCountLiveData.value)
        }
        db.close()
    }
}
