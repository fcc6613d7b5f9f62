package bytestream

import java.util.logging.Logger

/** The log that socket timeouts report a failed close to. */
internal val logger: Logger = Logger.getLogger("bytestream")

/**
 * Some Android versions throw an AssertionError (with a cause, saying "getsockname failed") where
 * an IOException was meant; such an error is a socket failure, any other AssertionError is not.
 */
internal fun isSocketError(e: AssertionError): Boolean =
    e.cause != null && e.message?.contains("getsockname failed") == true
