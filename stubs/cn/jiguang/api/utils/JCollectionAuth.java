// Stand-in for the JiGuang SDK's consent switch for data collection; it does nothing here.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enabled) {
    }
}
