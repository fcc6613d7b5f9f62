package authbase;

/** Where the biometric pieces keep their files; SoterAuthManager.initSoter sets it first. */
public final class AuthPaths {

    /**
     * Null until set. While it is null, AuthStateStore falls back to the app's files directory.
     */
    public static String baseDir;

    private AuthPaths() {
    }
}
