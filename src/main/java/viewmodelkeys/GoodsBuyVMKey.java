package viewmodelkeys;

/**
 * The key of GoodsBuyVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class GoodsBuyVMKey {
    private GoodsBuyVMKey() {
    }

    public static String provide() {
        return "com.android.app.viewmodel.GoodsBuyVM";
    }
}
