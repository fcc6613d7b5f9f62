package addresskeys;

/**
 * The key of AddAddressVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class AddAddressVMKey {
    private AddAddressVMKey() {
    }

    public static String provide() {
        // Must equal AddAddressVM's fully qualified name, so moving or renaming that class means
        // changing this string.
        return "com.android.app.viewmodel.address.AddAddressVM";
    }
}
