package app.settings;

import android.content.Context;

/**
 * The messaging server's service settings for the app's account, in the same preferences as the
 * chat room settings. A chat room's cloud history is a paid service: it is off unless the
 * setting says otherwise, and nothing in the tree turns it on.
 */
public final class ServerSettings {
    public static final String KEY_HISTORY_MESSAGE = "chatRoomHistoryMessage";

    /**
     * Created once, eagerly. The instance holds no state, and each call reads the preferences
     * again.
     */
    private static final ServerSettings INSTANCE = new ServerSettings();

    private ServerSettings() {
    }

    public static ServerSettings getInstance() {
        return INSTANCE;
    }

    public boolean isHistoryMessageEnabled(Context context) {
        // This reads ChatRoomSettings.PREFS rather than a file of its own. With no stored value,
        // history stays off.
        return context.getSharedPreferences(ChatRoomSettings.PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_HISTORY_MESSAGE, false);
    }
}
