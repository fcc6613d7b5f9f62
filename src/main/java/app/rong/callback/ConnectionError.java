package app.rong.callback;

/**
 * 连接错误类型枚举
 *
 */
public enum ConnectionError {

    // 客户端未初始化
    CLIENT_NOT_INIT(ErrorCode.BIZ_ERROR_CLIENT_NOT_INIT.getCode()),
    // IPC 服务未连接
    IPC_DISCONNECT(ErrorCode.IPC_DISCONNECT.getCode()),

    // 服务器拒绝连接
    RC_CONN_ID_REJECT(ErrorCode.RC_CONN_ID_REJECT.getCode()),

    // Token 不正确
    RC_CONN_TOKEN_INCORRECT(ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR.getCode()),

    // App 未授权
    RC_CONN_NOT_AUTHRORIZED(ErrorCode.RC_CONN_NOT_AUTHRORIZED.getCode()),

    // 包名错误
    RC_CONN_PACKAGE_NAME_INVALID(ErrorCode.RC_CONN_PACKAGE_NAME_INVALID.getCode()),

    // App 已经被屏蔽或删除
    RC_CONN_APP_BLOCKED_OR_DELETED(ErrorCode.RC_CONN_APP_BLOCKED_OR_DELETED.getCode()),

    // 用户被屏蔽
    RC_CONN_USER_BLOCKED(ErrorCode.RC_CONN_USER_BLOCKED.getCode()),

    // 连接被踢出
    RC_DISCONN_KICK(ErrorCode.RC_DISCONN_KICK.getCode()),

    // 其它设备登录
    RC_CONN_OTHER_DEVICE_LOGIN(ErrorCode.RC_CONN_OTHER_DEVICE_LOGIN.getCode()),

    // 客户端未初始化
    RC_CLIENT_NOT_INIT(ErrorCode.BIZ_ERROR_CLIENT_NOT_INIT.getCode()),

    // 无效的参数
    RC_INVALID_PARAMETER(ErrorCode.PARAMETER_ERROR.getCode()),

    // 连接已经存在
    RC_CONNECTION_EXIST(ErrorCode.RC_CONNECTION_EXIST.getCode()),

    // 环境错误
    RC_ENVIRONMENT_ERROR(ErrorCode.RC_ENVIRONMENT_ERROR.getCode()),

    // 建立连接超时
    RC_CONNECT_TIMEOUT(ErrorCode.RC_CONNECT_TIMEOUT.getCode()),

    // 服务器集群异常
    RC_CONN_CLUSTER_ERROR(ErrorCode.RC_CONN_CLUSTER_ERROR.getCode()),

    // App 鉴权失败
    RC_CONN_APP_AUTH_FAILED(ErrorCode.RC_CONN_APP_AUTH_FAILED.getCode()),

    // Disposable token is used
    RC_CONN_DISPOSABLE_TOKEN_USED(ErrorCode.RC_CONN_DISPOSABLE_TOKEN_USED.getCode()),

    // Token 过期
    RC_CONN_TOKEN_EXPIRE(ErrorCode.RC_CONN_TOKEN_EXPIRE.getCode()),

    // 未知错误
    UNKNOWN(-1);

    public int code;

    /**
     * 构造方法
     *
     * @param code 错误码
     */
    ConnectionError(int code) {
        this.code = code;
    }

    /**
     * 获取错误码
     *
     * @return 错误码
     */
    public int getCode() {
        return code;
    }
}
