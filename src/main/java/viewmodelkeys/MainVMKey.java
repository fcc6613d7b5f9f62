package viewmodelkeys;

/**
 * The key of MainVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class MainVMKey {
    private MainVMKey() {
    }

    public static String provide() {
        return "com.android.app.viewmodel.MainVM";
    }
}
