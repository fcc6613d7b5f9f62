package authbase;

/**
 * What SoterAuthManager tells its screen while it checks, prepares a key and prompts.
 * Types: 1 fingerprint, 2 face.
 */
public interface AuthCallback {

    void onAuthProcessing(String message);

    void onAuthStart();

    /**
     * Every type argument uses the codes above: 1 for fingerprint, 2 for face.
     */
    void onAuthSuccess(int type);

    void onAuthFailed(int type);

    void onAuthError(int errorCode, String message);

    void onAuthEnd(boolean success);

    void onPromptStarted(int type);

    void onPromptSucceeded();

    void onPromptFailed(int type);

    void onPromptError(int type, int errorCode, String message);

    void onPromptClosed();

    void onPromptCancelled(int type);
}
