// Stand-in for Tencent Bugly's crash reporting (a remote reporting service). The served library
// sends its reports to Bugly's servers and, on an uncaught exception, reads logcat and ends the
// process; here nothing is collected or sent, and an uncaught exception takes its normal course.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
