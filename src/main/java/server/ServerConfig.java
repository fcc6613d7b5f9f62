package server;

import android.content.Context;

/**
 * Stands in for the messaging library's deployment setting (from its navigation server, which
 * cannot be had here): whether the app runs on a private cloud, whose media go to the address
 * the caller names. Kept in the app's preferences; a public cloud until set.
 */
public final class ServerConfig {
    private static final String PREFS = "server_config";
    private static final String PRIVATE_CLOUD = "private_cloud";

    private ServerConfig() {
    }

    public static boolean isPrivateCloud(Context context) {
        // An unset flag reads false, so a fresh install counts as a public cloud.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PRIVATE_CLOUD, false);
    }

    public static void setPrivateCloud(Context context, boolean privateCloud) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(PRIVATE_CLOUD, privateCloud).apply();
    }
}
