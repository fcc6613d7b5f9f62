package walletkeys;

/**
 * The key of BillDetailVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class BillDetailVMKey {
    private BillDetailVMKey() {
    }

    public static String provide() {
        return "com.android.app.viewmodel.wallet.BillDetailVM";
    }
}
