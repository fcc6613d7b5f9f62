package viewmodelkeys;

/**
 * The key of SettingVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class SettingVMKey {
    private SettingVMKey() {
    }

    public static String provide() {
        return "com.android.app.viewmodel.SettingVM";
    }
}
