package invoicekeys;

/**
 * The key of SelectPickupListVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class SelectPickupListVMKey {
    private SelectPickupListVMKey() {
    }

    public static String provide() {
        // Must match the view model's fully qualified class name exactly, or the map lookup
        // misses.
        return "com.android.app.viewmodel.invoice.SelectPickupListVM";
    }
}
