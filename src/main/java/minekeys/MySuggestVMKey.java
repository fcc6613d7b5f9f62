package minekeys;

/**
 * The key of MySuggestVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class MySuggestVMKey {
    private MySuggestVMKey() {
    }

    public static String provide() {
        // Update this string if MySuggestVM is renamed or moved to another package.
        return "com.android.app.viewmodel.mine.MySuggestVM";
    }
}
