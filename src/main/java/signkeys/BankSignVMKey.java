package signkeys;

/**
 * The key of BankSignVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class BankSignVMKey {
    private BankSignVMKey() {
    }

    public static String provide() {
        // Must equal BankSignVM's fully qualified name, so renaming the class means updating this.
        return "com.android.app.viewmodel.sign.BankSignVM";
    }
}
