package app.repository

import com.android.app.entity.api.request.FirmSignRequest
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.ApiServiceFactory
import modules.GsonFactory
import modules.NetworkModule
import modules.OkHttpClientFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/**
 * A company sign request (an agent signing for a company, with licence, letter of authority and
 * both ID card sides) is posted with all its fields, and the recognised licence comes back.
 * (The company sign screen and SignVM wait for the media-picking model, so this goes through the
 * repository that SignVM's personal sign uses.)
 */
@RunWith(RobolectricTestRunner::class)
class SignRepositoryTest {

    @Test
    fun companySignSendsItsFields() = runBlocking {
        var seen = ""
        var body = JSONObject()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen = "${exchange.requestMethod} ${exchange.requestURI}"
            body = JSONObject(exchange.requestBody.readBytes().decodeToString())
            val answer = """{"code":"","msg":"ok","data":{"recognizeIdCardRes":{"certName":"王五"},
                "recognizedBusLicenseRes":{}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            MMKV.initialize(RuntimeEnvironment.getApplication())
            System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
            val module = NetworkModule()
            val api = ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))

            val request = FirmSignRequest(2, 1, "lic-1", "poa-1", "front-1", "back-1")
            val response = SignRepository(api).firmSign(request).first()

            assertEquals("POST /prod-api/enterprise/customer/firmSign", seen)
            assertEquals(
                listOf(2, 1, "lic-1", "poa-1", "front-1", "back-1"),
                listOf(body.getInt("firmType"), body.getInt("firmRoleType"), body.getString("busLicence"),
                    body.getString("powerOfAttorney"), body.getString("legalIdCardFront"), body.getString("legalIdCardBack"))
            )
            assertTrue(response.isSuccess)
            assertEquals("王五", response.data.recognizeIdCardRes.certName)
        } finally {
            System.clearProperty("velledor.api.baseUrl")
            server.stop(0)
        }
    }
}
