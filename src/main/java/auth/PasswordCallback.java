package auth;

/**
 * What a BiometricHelper tells the pay screen: the biometric check passed, it could not be used
 * (the screen falls back), or the user cancelled.
 */
public interface PasswordCallback {

    void onAuthenticated();

    void onFallback();

    /**
     * This is a user cancel, kept apart from onFallback, which means biometrics could not be used.
     */
    void onCancel();
}
