package msgkeys;

/**
 * The key of MsgListVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class MsgListVMKey {
    private MsgListVMKey() {
    }

    /**
     * Must equal the view model's class name exactly, or the map lookup misses.
     */
    public static String provide() {
        return "com.android.app.viewmodel.msg.MsgListVM";
    }
}
