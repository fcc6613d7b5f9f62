/*
 * Gathers the connect failures of several attempts into one unchecked exception. The first
 * IOException is the cause and collects each later one as suppressed, while the latest is tracked
 * separately.
 */
package app.route

import java.io.IOException

class RouteFailureException(firstConnectException: IOException)
    : RuntimeException(firstConnectException) {
    private val firstConnectException = firstConnectException
    /**
     * Equals the first exception until addConnectException is called.
     */
    private var lastConnectException = firstConnectException

    fun addConnectException(e: IOException) {
        // Later failures are attached to the first exception, not to this wrapper.
        firstConnectException.addSuppressed(e)
        lastConnectException = e
    }

    fun getFirstConnectException(): IOException {
        return firstConnectException
    }

    fun getLastConnectException(): IOException {
        return lastConnectException
    }

}
