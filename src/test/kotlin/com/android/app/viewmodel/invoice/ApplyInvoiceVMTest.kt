package com.android.app.viewmodel.invoice

import android.os.Looper
import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.ApplyInvoiceRequest
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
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
 * Applying for an invoice (the view model's job: its screen is not in the build yet): the
 * application reaches the server as the screen would send it.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyInvoiceVMTest {

    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    @Test
    fun applyingForAnInvoicePostsTheApplication() {
        var sent = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/prod-api/enterprise/entDeliveryNoteInvoice/apply4Invoicing") { exchange ->
            sent = exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString()
            val bytes = """{"code":"","msg":"ok"}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        try {
            MMKV.initialize(RuntimeEnvironment.getApplication())
            System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
            val module = NetworkModule()
            val api = ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
            val vm = ApplyInvoiceVM(CommonRepository(api, ApiCacheService(db)))

            vm.applyInvoice(ApplyInvoiceRequest(getType = 1, invoiceType = 1, titleType = 2, invoiceTitle = "某某商贸有限公司",
                dutyParagraph = "91110000XXXX", invoicePhone = "", invoiceMoney = "12345.60", recipients = "张三",
                phone = "13800000000", consigneeAddress = "北京市朝阳区望京街", comId = "c1", ids = listOf("d1", "d2"))).await()

            assertEquals(true, vm.submitResult.value!!.isSuccess)
            assertEquals("POST", sent.substringBefore(' '))
            val body = JsonParser.parseString(sent.substringAfter(' ')).asJsonObject
            assertEquals(listOf("2", "某某商贸有限公司", "12345.60", "张三", "c1"),
                listOf("titleType", "invoiceTitle", "invoiceMoney", "recipients", "comId").map { body[it].asString })
            assertEquals(listOf("d1", "d2"), body["ids"].asJsonArray.map { it.asString })
        } finally {
            System.clearProperty("velledor.api.baseUrl")
            db.close()
            server.stop(0)
        }
    }
}
