package minekeys;

/**
 * The key of CommodityDetailVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class CommodityDetailVMKey {
    private CommodityDetailVMKey() {
    }

    public static String provide() {
        // Update this string if CommodityDetailVM is renamed or moved to another package.
        return "com.android.app.viewmodel.mine.CommodityDetailVM";
    }
}
