package addresskeys;

/**
 * The key of AddressListVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class AddressListVMKey {
    private AddressListVMKey() {
    }

    public static String provide() {
        // Must equal AddressListVM's fully qualified name, so moving or renaming that class means
        // changing this string.
        return "com.android.app.viewmodel.address.AddressListVM";
    }
}
