package signkeys;

/**
 * The key of UserSignVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class UserSignVMKey {
    private UserSignVMKey() {
    }

    public static String provide() {
        // Must equal UserSignVM's fully qualified name, so renaming the class means updating this.
        return "com.android.app.viewmodel.sign.UserSignVM";
    }
}
