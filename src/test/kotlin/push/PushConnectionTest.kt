/*
 * Checks PushConnection against a loopback ServerSocket in three steps. A connect to the listening
 * socket succeeds, the peer sees close as end of stream, and a connect to a port with no listener
 * reports an error.
 */
package push

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The push socket reaches the server it is given, and reports a server that is not there. */
@RunWith(RobolectricTestRunner::class)
class PushConnectionTest {

    /**
     * The listener records the outcome and releases the latch; 5 s without a callback fails the
     * test. The third argument of connect is passed as null.
     */
    private fun connectTo(port: Int, connection: PushConnection): String {
        val done = CountDownLatch(1)
        var outcome = ""
        connection.connect("127.0.0.1", port, null, object : PushConnection.ConnectionListener {
            override fun onSuccess() { outcome = "success"; done.countDown() }
            override fun onError() { outcome = "error"; done.countDown() }
        })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return outcome
    }

    @Test
    fun connectsToTheGivenServerAndReportsOneThatIsGone() {
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            val connection = PushConnection()
            assertEquals("success", connectTo(server.localPort, connection))
            // Accept comes after connect has already reported success, because the backlog holds
            // the connection. Once the connection is closed, the peer's read returns -1, which
            // marks end of stream.
            server.accept().use { peer ->
                connection.close()
                assertEquals(-1, peer.getInputStream().read())
            }
        }
        // A port freed right after binding has no listener, so connect reports onError.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals("error", connectTo(closedPort, PushConnection()))
    }
}
