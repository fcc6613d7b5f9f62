package loginkeys;

/**
 * The key of LoginVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class LoginVMKey {
    private LoginVMKey() {
    }

    public static String provide() {
        // Update this string if LoginVM is renamed or moved to another package.
        return "com.android.app.viewmodel.login.LoginVM";
    }
}
