/*
 * Lets an okio AsyncTimeout interrupt socket I/O: when the deadline passes, timedOut closes the
 * socket so blocked calls on it fail, and newTimeoutException reports this as a
 * SocketTimeoutException that keeps any cause.
 */
package bytestream

import okio.AsyncTimeout
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")

        if (cause != null) ioe.initCause(cause)

        return ioe
    }

    override fun timedOut(){
        try {
            socket.close()
        } catch (e: java.lang.Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: java.lang.AssertionError) {
            // Only AssertionErrors that isSocketError accepts are logged; any other propagates.
            if (isSocketError(e)) {
                logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
