package signkeys;

/**
 * The key of StartSignVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class StartSignVMKey {
    private StartSignVMKey() {
    }

    public static String provide() {
        // Must equal StartSignVM's fully qualified name, so renaming the class means updating
        // this.
        return "com.android.app.viewmodel.sign.StartSignVM";
    }
}
