package com.android.app.viewmodel.msg

import android.os.Looper
import androidx.room.Room
import app.di.component.UserSession
import com.android.app.data.local.AppDatabase
import com.android.app.entity.JPushMsgEntity
import com.android.app.entity.UserEntity
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import modules.ApiServiceFactory
import modules.GsonFactory
import modules.NetworkModule
import modules.OkHttpClientFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * The message types page: the server lists the types with their newest message, the local
 * database gives this user's unread count per type, and opening a type marks it read.
 */
@RunWith(RobolectricTestRunner::class)
class MsgListVMTest {

    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    @Test
    fun typesCarryUnreadCountsAndAFailedRequestKeepsTheList() {
        var body = """{"code":"","msg":"ok","data":[
            {"pushType":1,"content":"订单已发货","createTime":"2026-12-01 10:00:00"},
            {"pushType":2,"content":"系统维护","createTime":"2026-12-02 08:30:00"}]}"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/prod-api/mobile/app/user/messageManager") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        try {
            MMKV.initialize(RuntimeEnvironment.getApplication())
            UserSession.clear()
            UserSession.saveTempAccessToken("tok-9")
            UserSession.saveUser(UserEntity("9", "", "nick", "", "13800000000", false, "", ""))
            System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
            runBlocking {
                db.cacheDao.insert(
                    JPushMsgEntity("m1", "1", "9", "0"), JPushMsgEntity("m2", "1", "9", "0"),
                    JPushMsgEntity("m3", "1", "9", "1"), JPushMsgEntity("m4", "2", "7", "0")
                )
            }
            val module = NetworkModule()
            val api = ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
            val vm = MsgListVM(api, db)

            vm.fetchUnReadMsgList().await()
            assertEquals(listOf("1" to 2, "2" to 0), vm.msgList.value!!.map { it.stype to it.unReadNum })
            assertEquals(listOf("订单已发货", "2026-12-01 10:00:00"), vm.msgList.value!![0].let { listOf(it.content, it.lastMsgTime) })
            assertEquals(false, vm.boolData().value)

            vm.setMsgReadByType("1").await()
            body = """{"code":"500","msg":"服务繁忙","data":null}"""
            val shown = vm.msgList.value
            vm.fetchUnReadMsgList().await()
            assertEquals(shown, vm.msgList.value)
            assertEquals(false, vm.boolData().value)
            assertEquals(0, runBlocking { db.cacheDao.countUnreadByType("9", "1") })
        } finally {
            System.clearProperty("velledor.api.baseUrl")
            UserSession.clear()
            db.close()
            server.stop(0)
        }
    }
}
