package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat room settings the app's messaging account has (kept in the shared preferences
 * "chatroom_settings"): whether a user may be in several chat rooms at once, and whether the
 * rooms' key-value store is open. Nothing in the tree writes them, so they keep their defaults:
 * one room at a time, the key-value store open.
 */
public final class ChatRoomSettings {
    public static final String PREFS = "chatroom_settings";
    public static final String KEY_JOIN_MULTI = "joinMultiChatRoom";
    public static final String KEY_KV_STORE = "kvStorage";

    private ChatRoomSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file to this app. ServerSettings opens the same file through
        // PREFS, so renaming it moves that setting too.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether joining a room keeps the user in the others. */
    public static boolean getChatRoomStatus(Context context) {
        // With no stored value this is false, meaning one room at a time.
        return prefs(context).getBoolean(KEY_JOIN_MULTI, false);
    }

    public static boolean isKvStoreEnabled(Context context) {
        // With no stored value this is true: the store counts as open until a stored false says
        // otherwise.
        return prefs(context).getBoolean(KEY_KV_STORE, true);
    }
}
