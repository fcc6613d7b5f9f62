package contractkeys;

/**
 * The key of ContractThVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class ContractThVMKey {
    private ContractThVMKey() {
    }

    public static String provide() {
        // This must match ContractThVM's fully qualified name exactly, or the lookup in the map
        // misses.
        return "com.android.app.viewmodel.contract.ContractThVM";
    }
}
