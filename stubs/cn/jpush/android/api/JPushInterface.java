// Stand-in for the JPush push service SDK (not served by Maven, and a remote push service): it lets
// the app's calls run and connects to nothing, so no registration id and no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean enabled) {
    }

    public static void init(Context context) {
    }
}
