/*
 * Maps integer destroy codes to reasons with a text message; fromCode resolves a code back to its
 * constant.
 */
package app.rong.callback;

/**
 * 销毁原因枚举
 */
public enum DestroyReason {
        // 未知原因
            UNKNOWN(-1, "unknown."),
        // 由用户销毁
            MANUAL(0, "Destroyed by user."),
        // 由系统自动销毁
            AUTO(3, "Automatically destroyed by system.");

    public final int code;
    public final String message;

    DestroyReason(int type, String message) {
        this.code = type;
        this.message = message;
    }

    /**
     * Linear search over values(); a code with no match, e.g. 1 or 2, returns UNKNOWN.
     */
    public static DestroyReason fromCode(int code) {
        for (DestroyReason type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
