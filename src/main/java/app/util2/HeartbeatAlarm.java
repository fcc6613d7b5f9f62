package app.util2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * The alarms that wake the messaging client for its next heartbeat: the client's own ping alarm and
 * the SDK's keep-alive alarm. Each is one broadcast PendingIntent of this app, so scheduling again
 * replaces the pending one and cancelling removes it.
 */
public final class HeartbeatAlarm {
    public static final String ACTION_HEARTBEAT = "io.rong.imlib.action.heartbeat";
    public static final String ACTION_SDK_HEARTBEAT = "io.rong.imlib.action.sdk_heartbeat";
    /** The ping interval, as the heartbeat manager's polling timer uses it. */
    public static final long INTERVAL_MS = 15000L;

    private HeartbeatAlarm() {
    }

    public static void scheduleHeartbeat(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms != null) {
            // This is a one-shot, inexact alarm set 15 s ahead on the boot-time clock. That clock
            // keeps counting during sleep and wakes the device. The next heartbeat needs another
            // call.
            alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL_MS,
                    intent(context, ACTION_HEARTBEAT));
        }
    }

    public static void cancelHeartbeat(Context context) {
        cancel(context, ACTION_HEARTBEAT);
    }

    public static void cancelSdkHeartBeat(Context context) {
        cancel(context, ACTION_SDK_HEARTBEAT);
    }

    private static void cancel(Context context, String action) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms != null) {
            alarms.cancel(intent(context, action));
        }
    }

    private static PendingIntent intent(Context context, String action) {
        // setPackage keeps the broadcast inside this app.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        // The action and request code 0 identify the alarm, so cancel must rebuild the same intent
        // to match it. A mutability flag is mandatory from Android 12.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
