package app.repository

import app.di.component.UserSession
import com.android.app.entity.UserEntity
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.ApiServiceFactory
import modules.GsonFactory
import modules.NetworkModule
import modules.OkHttpClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/**
 * A repository call goes through the app's Retrofit wiring to the configured server, signed with
 * the session's token, and comes back parsed.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintRepositoryTest {

    @Test
    fun complaintDetailComesFromTheConfiguredServer() = runBlocking {
        var seen = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen = "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")}"
            val body = """{"code":"","msg":"ok","data":{"entOrderComplaintSn":"TS0042","status":2,"description":"货损"}}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            MMKV.initialize(RuntimeEnvironment.getApplication())
            UserSession.clear()
            UserSession.saveTempAccessToken("tok-9")
            UserSession.saveUser(UserEntity("9", "", "nick", "", "13800000000", false, "", ""))
            System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")

            val module = NetworkModule()
            val api = ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
            val response = ComplaintRepository(api).getComplaintDetail("42").first()

            assertEquals("GET /prod-api/enterprise/complaint/getEntOrderComplain?orderComplaintId=42 Bearer tok-9", seen)
            assertTrue(response.isSuccess)
            assertEquals("TS0042", response.data.entOrderComplaintSn)
            assertEquals(2, response.data.status)
        } finally {
            System.clearProperty("velledor.api.baseUrl")
            UserSession.clear()
            server.stop(0)
        }
    }
}
