package walletkeys;

/**
 * The key of BankCardListVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class BankCardListVMKey {
    private BankCardListVMKey() {
    }

    public static String provide() {
        return "com.android.app.viewmodel.wallet.BankCardListVM";
    }
}
