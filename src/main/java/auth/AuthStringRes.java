/*
 * Holds integer resource IDs for the authentication title and message.
 */
package auth;

/**
 * 认证界面使用的资源 ID
 */

public final class AuthStringRes {
    public static final int titleResId = 2131493005;
    public static final int messageResId = 2131493006;
}
