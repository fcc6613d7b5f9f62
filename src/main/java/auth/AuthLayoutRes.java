/*
 * Holds integer resource IDs for the fingerprint and face icons and their tints.
 */
package auth;

/**
 * 认证界面使用的资源 ID
 */

public final class AuthLayoutRes {
    public static final int fingerprintIconResId = 2131624060;
    public static final int faceIconResId = 2131624062;

    public static final int fingerprintTintResId = 2131624159;
    public static final int faceTintResId = 2131624161;
}
