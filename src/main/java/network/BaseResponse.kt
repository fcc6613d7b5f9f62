package network

/**
 * The envelope fields every server reply carries: the result code, the message for the user, and
 * the error text kept for the log when a request fails on this side.
 */
open class BaseResponse {
    /**
     * All three fields are nullable, since a reply may lack any of them.
     */
    var code: String? = null
    var msg: String? = null
    /**
     * Not used by errToastMsg; it is kept only for the log.
     */
    var errMsg4log: String? = null

    /** The text a screen toasts when the request failed: the message for the user. */
    val errToastMsg: String
        get() = msg ?: ""
}
