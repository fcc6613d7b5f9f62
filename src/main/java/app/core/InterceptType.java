/*
 * Enumerates interception kinds, each tagged with an integer code.
 */
package app.core;

import logging.Logger;

public
enum InterceptType {
    UNKNOWN(0),
    /**
     * 黑名单
     */
    BLOCK_GLOBAL(1),
    BLOCK_CUSTOM(2),
    BLOCK_THIRD_PATY(3);

    public static final String TAG = InterceptType.class.getCanonicalName();
    public int code;

    private InterceptType(int code) {
        this.code = code;
    }

    /**
     * Scans values() for a matching code; for a code with no match it logs a warning and returns
     * UNKNOWN instead of throwing.
     */
    public static InterceptType fromCode(int code) {
        for (InterceptType interceptType : InterceptType.values()) {
            if (code == interceptType.code) {
                return interceptType;
            }
        }
        Logger.warn(TAG, "valueOf,InterceptType:" + code);
        return UNKNOWN;
    }
}
