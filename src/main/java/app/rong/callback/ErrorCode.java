package app.rong.callback;

/**
 * The messaging client's error codes: each constant carries the int code that travels over IPC
 * and in callbacks, and fromCode maps such an int back to its constant.
 */
public enum ErrorCode {
    /**
     * Codes must stay distinct. fromCode returns the first constant in declaration order whose
     * code matches, so a duplicate code would hide the later constant.
     */
    RC_UNKNOWN(-1),
    IPC_DISCONNECT(-2),
    IO_EXCEPTION(-3),
    RC_OPERATION_BLOCKED(20605),
    KICKED_FROM_CHATROOM(23409),
    RC_CHATROOM_NOT_EXIST(23410),
    RC_CHATROOM_IS_FULL(23411),
    PARAMETER_INVALID_CHATROOM(23412),
    KV_STORE_NOT_AVAILABLE(23425),
    KEY_NOT_EXIST(23427),
    KV_STORE_NOT_SYNC(23428),
    RC_PUBLIC_SERVICE_PROFILE_NOT_EXIST(29201),
    RC_CONN_ID_REJECT(31002),
    RC_CONN_USER_OR_PASSWD_ERROR(31004),
    RC_CONN_NOT_AUTHRORIZED(31005),
    RC_CONN_PACKAGE_NAME_INVALID(31007),
    RC_CONN_APP_BLOCKED_OR_DELETED(31008),
    RC_CONN_USER_BLOCKED(31009),
    RC_DISCONN_KICK(31010),
    RC_CONN_CLUSTER_ERROR(31013),
    RC_CONN_APP_AUTH_FAILED(31014),
    RC_CONN_DISPOSABLE_TOKEN_USED(31015),
    RC_CONN_TOKEN_EXPIRE(31020),
    RC_CONN_OTHER_DEVICE_LOGIN(31023),
    APP_NOT_CONNECT(33001),
    PARAMETER_ERROR(33003),
    BIZ_ERROR_CLIENT_NOT_INIT(33004),
    RC_CHATROOM_RESET(33009),
    RC_CONNECTION_EXIST(34001),
    RC_ENVIRONMENT_ERROR(34005),
    RC_CONNECT_TIMEOUT(34006),
    RC_MESSAGE_CANT_EXPAND(34008),
    RC_MESSAGE_NULL_EXCEPTION(34010),
    RC_FILE_UPLOAD_FAILED(34011),
    RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED(34013),
    RC_GROUP_READ_RECEIPT_VERSION_NOT_SUPPORT(34014),
    RC_VIDEO_COMPRESS_FAILED(34015),
    RC_MSG_EXPANSION_SIZE_LIMIT_EXCEED(34019);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The constant with this code; a code that none carries gives RC_UNKNOWN. */
    public static ErrorCode fromCode(int code) {
        // This scans every constant on each call. With the codes all distinct, the first match is
        // the only one.
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        // fromCode(-1) returns RC_UNKNOWN from the loop, since that is its own code. Any unlisted
        // value, such as 0, returns it here, so callers never get null.
        return RC_UNKNOWN;
    }
}
