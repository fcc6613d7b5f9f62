package notifykeys;

/**
 * The key of MessageListVM in Hilt's view-model map, which Hilt's processor would generate as the
 * view model's key module: its fully qualified class name.
 */
public final class MessageListVMKey {
    private MessageListVMKey() {
    }

    /**
     * Must equal the view model's class name exactly, or the map lookup misses.
     */
    public static String provide() {
        return "com.android.app.viewmodel.notify.MessageListVM";
    }
}
