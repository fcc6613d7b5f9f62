package report;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The log of uploads, downloads and the messaging client: each event is a key (what happened), a level and type, and
 * a list of named values ("id|type" with their values), written as one line to the Android log.
 */
public final class LogUtil2 {
    public static final String TAG = "LogUtil2";

    private LogUtil2() {
    }

    /**
     * Every getter below returns the same string.
     */
    public enum LogKey {
        L_MEDIA_AUTH_T("L-media_auth-T"),
        L_MEDIA_AUTH_R("L-media_auth-R"),
        L_MEDIA_UPLOAD_T("L-media_upload-T"),
        L_MEDIA_UPLOAD_R("L-media_upload-R"),
        L_MEDIA_URL_T("L-media_url-T"),
        L_MEDIA_URL_R("L-media_url-R"),
        L_MEDIA_STATISTICS_S("L-media_statistics-S"),
        L_MEDIA_S("L-media-S"),
        L_INTERCEPT_MSG_S("L-intercept_msg-S"),
        L_PING_S("L-ping-S"),
        L_PING_CHECK_S("L-ping_check-S"),
        L_SEND_MESSAGES_S("L-send_messages-S"),
        L_JOIN_CHATROOM_T("L-join_chatroom-T"),
        L_REJOIN_CHATROOM_T("L-rejoin_chatroom-T"),
        L_QUIT_CHATROOM_T("L-quit_chatroom-T"),
        L_SET_CHATROOM_KV_T("L-set_chatroom_kv-T"),
        L_SET_CHATROOM_KV_R("L-set_chatroom_kv-R"),
        L_GET_CHATROOM_KV_T("L-get_chatroom_kv-T"),
        L_GET_CHATROOM_KV_R("L-get_chatroom_kv-R"),
        L_GET_CHATROOM_ALL_KV_T("L-get_chatroom_all_kv-T"),
        L_GET_CHATROOM_ALL_KV_R("L-get_chatroom_all_kv-R"),
        L_GET_CHATROOM_ALL_KV_S("L-get_chatroom_all_kv-S"),
        L_REMOVE_CHATROOM_KV_T("L-remove_chatroom_kv-T"),
        L_REMOVE_CHATROOM_KV_R("L-remove_chatroom_kv-R"),
        A_JOIN_CHATROOM_T("A-join_chatroom-T"),
        A_JOIN_CHATROOM_R("A-join_chatroom-R"),
        A_REJOIN_CHATROOM_T("A-rejoin_chatroom-T"),
        A_REJOIN_CHATROOM_R("A-rejoin_chatroom-R"),
        A_REJOIN_CHATROOM_S("A-rejoin_chatroom-S");

        private final String value;

        LogKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return value;
        }

        public String getKey() {
            return value;
        }

        public String getTag() {
            return value;
        }
    }

    /**
     * Writes one event. Levels 1 and 2 are failures and go out as errors, the rest as info.
     */
    public static void logEvent(int level, int type, String key, String keys, Object... values) {
        // Gives, for example, "[2|1] L-ping-S id=7, code=200".
        String line = "[" + level + "|" + type + "] " + key + " " + format(keys, values);
        if (level == 1 || level == 2) {
            Log.e(TAG, line);
        } else {
            Log.i(TAG, line);
        }
    }

    /**
     * Same as logEvent.
     */
    public static void report(int level, int type, String key, String keys, Object... values) {
        logEvent(level, type, key, keys, values);
    }

    /**
     * Same as logEvent.
     */
    public static void write(int level, int type, String key, String keys, Object... values) {
        logEvent(level, type, key, keys, values);
    }

    /** Writes an error event whose values are already formatted. */
    public static void write(LogKey key, String formatted) {
        // Always logs at error level and writes level 2 and type 1 into the line, whatever the
        // event.
        Log.e(TAG, "[2|1] " + key.getValue() + " " + formatted);
    }

    /**
     * Pairs the names in keys ("id|code|type") with the values in order: "id=7, code=200,
     * type=SS3". A name without a value is left out.
     */
    public static String format(String keys, Object... values) {
        // split takes a regex, so the bar is escaped. Unescaped, it would split between every
        // character. keys must not be null.
        String[] names = keys.split("\\|");
        StringBuilder text = new StringBuilder();
        // Stops at whichever of names or values is shorter, so extra values are dropped. Null
        // values give an empty string.
        for (int i = 0; i < names.length && values != null && i < values.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            // A null value prints as "null".
            text.append(names[i]).append('=').append(values[i]);
        }
        return text.toString();
    }

    public static String getStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // Writes the full trace, including causes, the way printStackTrace prints it.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * Same as getStackTraceString.
     */
    public static String getStackTrace(Throwable throwable) {
        return getStackTraceString(throwable);
    }
}
