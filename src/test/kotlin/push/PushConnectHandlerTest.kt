/*
 * Runs the push connect handler on its own looper thread against loopback sockets and waits on a
 * latch for its single callback. Success is turned into "success" and an error into its code's
 * name, so each test compares plain strings.
 */
package push

import android.os.HandlerThread
import app.rong.callback.ErrorCode
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The handler tries the push addresses in order: past one that refuses it reaches the local
 * server; when every address fails it reports IO_EXCEPTION.
 */
@RunWith(RobolectricTestRunner::class)
class PushConnectHandlerTest {

    /**
     * Each call gets a fresh HandlerThread and waits up to 10 s. The assertion fails the test if
     * neither callback fires, and the thread is quit afterwards.
     */
    private fun connect(urls: List<String>): String {
        val thread = HandlerThread("push-connect").apply { start() }
        val done = CountDownLatch(1)
        var outcome = ""
        PushConnectHandler(thread.looper).start(RuntimeEnvironment.getApplication(), PushConnection(),
            ArrayList(urls), "token", object : callback.Callback<String> {
                override fun onSuccess(result: String) { outcome = "success"; done.countDown() }
                override fun onError(errorCode: ErrorCode) { outcome = errorCode.name; done.countDown() }
            })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        thread.quitSafely()
        return outcome
    }

    @Test
    fun movesPastARefusedAddressToTheLocalServer() {
        // Binding port 0 and closing the socket at once yields a port nobody listens on, so
        // connecting there is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Backlog 1 on loopback holds the handler's one connection; accept then takes it and
        // closes it before the server socket closes.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            assertEquals("success", connect(listOf("127.0.0.1:$closedPort", "127.0.0.1:${server.localPort}")))
            server.accept().close()
        }
        // With only the refused address, the handler has nothing left to try and reports
        // IO_EXCEPTION.
        assertEquals("IO_EXCEPTION", connect(listOf("127.0.0.1:$closedPort")))
    }
}
