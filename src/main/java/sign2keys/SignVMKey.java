package sign2keys;

/**
 * The key of SignVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class SignVMKey {
    private SignVMKey() {
    }

    public static String provide() {
        // Must equal SignVM's fully qualified name, so renaming the class means updating this.
        return "com.android.app.viewmodel.sign2.SignVM";
    }
}
