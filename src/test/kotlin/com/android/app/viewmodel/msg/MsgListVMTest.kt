package com.android.app.viewmodel.msg

import androidx.room.Room
import app.di.component.UserSession
import com.android.app.data.local.AppDatabase
import com.android.app.entity.JPushMsgEntity
import com.android.app.entity.UserEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * The message types page: the server lists the types with their newest message (here the notice
 * of a contract the user made), the local database gives this user's unread count per type, and
 * opening a type marks it read; when the server cannot be reached the list stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
class MsgListVMTest {

    @Test
    fun typesCarryUnreadCountsAndAFailedRequestKeepsTheList() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            val me = runBlocking { stand.api.getCertificationInfo() }.data
            UserSession.saveUser(UserEntity(me.userId, "", "nick", "", me.phone, false, "", ""))
            val contractSn = runBlocking { stand.api.createContract(20, "301") }.data.contractSn
            runBlocking {
                db.cacheDao.insert(
                    JPushMsgEntity("m1", "3", me.userId, "0"), JPushMsgEntity("m2", "3", me.userId, "0"),
                    JPushMsgEntity("m3", "3", me.userId, "1"), JPushMsgEntity("m4", "3", "someone-else", "0")
                )
            }
            val vm = MsgListVM(stand.api, db)

            vm.fetchUnReadMsgList().await()
            assertEquals(listOf("3" to 2), vm.msgList.value!!.map { it.stype to it.unReadNum })
            assertEquals("合同 $contractSn 待签署", vm.msgList.value!![0].content)
            assertEquals(false, vm.boolData().value)

            vm.setMsgReadByType("3").await()
            stand.server.stop()
            val shown = vm.msgList.value
            vm.fetchUnReadMsgList().await()
            assertEquals(shown, vm.msgList.value)
            assertEquals(false, vm.boolData().value)
            assertEquals(0, runBlocking { db.cacheDao.countUnreadByType(me.userId, "3") })
        }
        db.close()
    }
}
