package com.android.app.viewmodel.contract

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import modules.ApiServiceFactory
import modules.GsonFactory
import modules.NetworkModule
import modules.OkHttpClientFactory
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** A local server answering [path] with [body]; it keeps each request's query and body. */
class ContractVMTestServer(path: String, body: String) : AutoCloseable {
    val queries = mutableListOf<String?>()
    val bodies = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext(path) { exchange ->
            queries += exchange.requestURI.rawQuery
            bodies += exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val api = run {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
        val module = NetworkModule()
        ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
    }

    override fun close() {
        System.clearProperty("velledor.api.baseUrl")
        server.stop(0)
    }
}

fun Job.await() {
    val deadline = System.currentTimeMillis() + 5000
    while (!isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertEquals(true, isCompleted)
}

/** Runs the main looper until [done] holds, for launchers that hand back no Job. */
fun awaitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertEquals(true, done())
}
