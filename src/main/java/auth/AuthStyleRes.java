/*
 * Holds integer resource IDs for the authentication dialog and button styles.
 */
package auth;

/**
 * 认证界面使用的资源 ID
 */
public final class AuthStyleRes {
    public static final int dialogStyleResId = 2131886360;
    public static final int buttonStyleResId = 2131886361;
}
