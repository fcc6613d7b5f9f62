package contractkeys;

/**
 * The key of OrderDetailVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class OrderDetailVMKey {
    private OrderDetailVMKey() {
    }

    public static String provide() {
        // This must match OrderDetailVM's fully qualified name exactly, or the lookup in the map
        // misses.
        return "com.android.app.viewmodel.contract.OrderDetailVM";
    }
}
