/*
 * Keeps a connection alive by recording ping timestamps and calling a ReconnectListener when the
 * oldest one grows too old. Most work is posted to one Handler on the PING_WORK thread.
 * Alarm-driven ping calls, a 15-second polling Timer, foreground changes and connection changes
 * all end in enqueuePing, onConnectionStatusChanged or the Timer start/stop, and these share the
 * pingTimestamps list. enqueuePing stores a timestamp only when the native ping code is 0, and
 * isTimeOut compares the age of the oldest stored entry with 15 s on the first check after
 * connecting, or 90 s after that. init must supply a non-null NativeObject before ping or polling
 * do any work.
 */
package io.rong.imlib;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util2.HeartbeatAlarm;
import app.util2.LogUtils;
import io.rong.imlib.ConnectionStatusListener.ConnectionStatus;
import report.LogUtil2;

public class HeartBeatManager {
    /**
     * Created lazily on the first ping and reused; acquire is given a timeout, so the lock lets go
     * by itself after acquireTimeout ms.
     */
    public PowerManager.WakeLock wakeLock = null;
    /**
     * Timestamps of pings whose code was 0, oldest first; entries are only appended or the whole
     * list is cleared, so index 0 is the oldest and the last index is the newest.
     */
    public final List<Long> pingTimestamps = new LinkedList<>();
    public HeartBeatManager.ReconnectListener reconnectListener;
    public PowerManager powerManager;
    public NativeObject nativeClient;
    /**
     * Written by onForegroundChanged; when true, a CONNECTED change stops the polling Timer
     * instead of starting it.
     */
    public volatile boolean pingEnabled;
    /**
     * Set by onConnectionStatusChanged on CONNECTED and cleared by the next isTimeOut call that
     * finds a stored entry, so only that one check uses the 15 s limit.
     */
    public volatile boolean firstPingPending;
    /**
     * Wake-lock hold time in ms; initConfig keeps it at 1000 or more.
     */
    public volatile long acquireTimeout = 1000L;
    public final Handler pingHandler;
    public Timer pingTimer;


    /**
     * Holder idiom: instance is built when Holder is first touched, which happens on the first
     * getInstance call.
     */
    public static class Holder {
        public static final HeartBeatManager instance = new HeartBeatManager();
    }

    public static HeartBeatManager getInstance() {
        return HeartBeatManager.Holder.instance;
    }

    /**
     * Each instance starts its own PING_WORK thread, and every posted Runnable runs there one at a
     * time in posting order.
     */
    public HeartBeatManager() {
        HandlerThread handlerThread = new HandlerThread("PING_WORK");
        handlerThread.start();
        this.pingHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Throws before storing anything if rustClient is null; otherwise stores it and reads the
     * acquire timeout from resources.
     */
    public void init(Context context, NativeObject rustClient) {
        LogUtils.verbose("heartBeatManager", "init : " + rustClient);
        if (rustClient == null) {
            throw new RuntimeException("NativeClient is uninitialized!");
        } else {
            this.nativeClient = rustClient;
            this.initConfig(context);
        }
    }

    public void cancelSdkHeartBeat(final Context context) {
        this.pingHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.verbose("heartBeatManager", "cancelSDKHeartBeat");
                LogUtil2.report(2, 1, LogUtil2.LogKey.L_PING_S.getKey(), "cancel", true);
                HeartbeatAlarm.cancelSdkHeartBeat(context);
            }
        });
    }

    /**
     * Going to the foreground stops polling and drops old stamps if not connected. Going to the
     * background replays the current status through onConnectionStatusChanged, which may start
     * polling or request a reset. The flag is set on the singleton, not on this.
     */
    public void onForegroundChanged(final boolean enabled) {
        this.pingHandler.post(new Runnable() {
            @Override
            public void run() {
                HeartBeatManager.getInstance().pingEnabled = enabled;
                ConnectionStatus status = ClientManager.getInstance().getConnectionManager().getConnectionStatus();
                if (enabled) {
                    if (status != ConnectionStatus.CONNECTED) {
                        HeartBeatManager.this.pingTimestamps.clear();
                    }

                    HeartBeatManager.this.stopReplenishHeartbeat();
                } else {
                    HeartBeatManager.this.onConnectionStatusChanged(status.getValue());
                }

            }
        });
    }

    /**
     * On CONNECTED, polling runs only while pingEnabled is false; any other code cancels the
     * alarm, drops stored stamps and stops polling.
     */
    public void onConnectionChanged(final Context context, final int code) {
        this.pingHandler.post(new Runnable() {
            @Override
            public void run() {
                if (code == ConnectionStatus.CONNECTED.getValue()) {
                    if (HeartBeatManager.this.pingEnabled) {
                        HeartBeatManager.this.stopReplenishHeartbeat();
                    } else {
                        HeartBeatManager.this.pingTimestamps.clear();
                        HeartBeatManager.this.startReplenishHeartbeat();
                    }
                } else {
                    // cancelHeartbeat posts a further Runnable, so the alarm is cancelled after
                    // this task finishes, not in line.
                    HeartBeatManager.this.cancelHeartbeat(context);
                    HeartBeatManager.this.pingTimestamps.clear();
                    HeartBeatManager.this.stopReplenishHeartbeat();
                }

            }
        });
    }

    public void cancelHeartbeat(final Context context) {
        this.pingHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.verbose("heartBeatManager", "cancelHeartbeat");
                HeartbeatAlarm.cancelHeartbeat(context);
            }
        });
    }

    public void scheduleHeartbeat(final Context context) {
        this.pingHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.verbose("heartBeatManager", "scheduleHeartbeat");
                HeartbeatAlarm.scheduleHeartbeat(context);
            }
        });
    }

    /**
     * Each alarm tick holds a wake lock, asks the native client for a ping code, records or checks
     * it, then posts scheduleHeartbeat to arm the next alarm; without a native client only the
     * wake lock and report happen.
     */
    public void ping(final Context context) {
        LogUtils.verbose("heartBeatManager", "ping");
        this.pingHandler.post(new Runnable() {
            @Override
            public void run() {
                HeartBeatManager.this.acquirePingWakeLock(context);
                LogUtil2.report(3, 1, LogUtil2.LogKey.L_PING_S.getKey(), "time", System.currentTimeMillis());
                if (HeartBeatManager.this.nativeClient != null) {
                    int pingCode = HeartBeatManager.this.nativeClient.getPingCode();
                    HeartBeatManager.this.enqueuePing(System.currentTimeMillis(), pingCode);
                    HeartBeatManager.this.scheduleHeartbeat(context);
                }

            }
        });
    }

    public void setReconnectListener(HeartBeatManager.ReconnectListener reconnectListener) {
        this.reconnectListener = reconnectListener;
    }

    /**
     * Looks up PowerManager from the application context once, then holds the lock only when it is
     * not already held; a SecurityException from a missing permission is logged and the ping goes
     * on without the lock.
     */
    public final void acquirePingWakeLock(Context context) {
        if (this.powerManager == null) {
            LogUtils.verbose("heartBeatManager", "acquirePingWakeLock pm is null");
            this.powerManager = (PowerManager)context.getApplicationContext().getSystemService("power");
        }

        if (this.wakeLock == null && this.powerManager != null) {
            this.wakeLock = this.powerManager.newWakeLock(1, "HeartBeatManager:run");
        }

        if (this.wakeLock != null && !this.wakeLock.isHeld()) {
            try {
                LogUtils.verbose("heartBeatManager", "acquirePingWakeLock");
                this.wakeLock.acquire(this.acquireTimeout);
            } catch (SecurityException e) {
                LogUtils.verbose("heartBeatManager", "acquirePingWakeLock,no WAKE_LOCK permission.");
            }
        }

    }

    public final void startReplenishHeartbeat() {
        // Both guards keep repeated calls from stacking Timers and keep the task from running
        // without a native client.
        if (this.pingTimer == null && this.nativeClient != null) {
            LogUtils.verbose("heartBeatManager", "start replenish heartbeat");
            this.pingTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's own thread, so it posts the ping work to
                    // pingHandler to run on PING_WORK with the other tasks.
                    HeartBeatManager.this.pingHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil2.report(3, 1, LogUtil2.LogKey.L_PING_S.getKey(), "interval|enabled", 15000L, "polling");
                            int pingCode = HeartBeatManager.this.nativeClient.getPingCode();
                            HeartBeatManager.this.enqueuePing(System.currentTimeMillis(), pingCode);
                        }
                    });
                }
            };
            LogUtil2.report(3, 1, LogUtil2.LogKey.L_PING_S.getKey(), "interval|enabled", 0, true);
            // Delay 0 runs the first ping at once, then every 15000 ms.
            this.pingTimer.schedule(task, 0L, 15000L);
        }
    }

    public final void stopReplenishHeartbeat() {
        if (this.pingTimer != null) {
            LogUtil2.report(3, 1, LogUtil2.LogKey.L_PING_S.getKey(), "interval|enabled", 15000L, false);
            // A cancelled Timer cannot be scheduled again, so the field is nulled to let
            // startReplenishHeartbeat build a new one.
            this.pingTimer.cancel();
            this.pingTimer = null;
            LogUtils.verbose("heartBeatManager", "stop replenish heartbeat");
        }
    }

    public final void initConfig(Context context) {
        LogUtils.verbose("heartBeatManager", "initConfig");
        Resources resources = context.getResources();

        try {
            // Reads the rc_heartbeat_acquire_time string resource from the app package and parses
            // it as ms; a missing resource or non-numeric text falls back to 1000.
            this.acquireTimeout = Long.parseLong(resources.getString(resources.getIdentifier("rc_heartbeat_acquire_time", "string", context.getPackageName())));
        } catch (Exception e) {
            this.acquireTimeout = 1000L;
            LogUtils.debug("heartBeatManager", "Read config file exception. Use default heartbeat time value.");
        }

        // Floors the value: "500" becomes 1000, while "3000" stays 3000.
        if (this.acquireTimeout < 1000L) {
            this.acquireTimeout = 1000L;
        }

    }

    public final void enqueuePing(long now, int pingCode) {
        LogUtils.verbose("heartBeatManager", "enqueue pingCode = " + pingCode);
        boolean isTimeOut = this.isTimeOut(now);
        LogUtils.verbose("heartBeatManager", "isTimeOut = " + isTimeOut);
        // A timeout clears the list and calls the listener without storing now; otherwise a
        // non-zero pingCode leaves the list unchanged.
        if (isTimeOut) {
            this.resetQueueAndReconnect();
        } else if (pingCode == 0) {
            this.pingTimestamps.add(now);
        }

    }

    public final boolean isTimeOut(long now) {
        boolean isTimeOut = false;
        // An empty list never times out. Example on the first check: oldest entry 1000, now 17000,
        // age 16000 > 15000, so it times out; on later checks the same age is within 90000.
        if (!this.pingTimestamps.isEmpty()) {
            long firstTs = this.pingTimestamps.get(0);
            // The first check after connecting uses a shorter timeout than later ones.
            if (this.firstPingPending) {
                this.firstPingPending = false;
                isTimeOut = now - firstTs > 15000L;
                if (isTimeOut) {
                    LogUtil2.report(2, 1, LogUtil2.LogKey.L_PING_S.getKey(), "time|firstTs|timeOut", now, firstTs, true);
                }
            } else {
                isTimeOut = now - firstTs > 90000L;
                if (isTimeOut) {
                    LogUtil2.report(2, 1, LogUtil2.LogKey.L_PING_S.getKey(), "time|firstTs|tap", now, firstTs, now - firstTs);
                }
            }
        }

        return isTimeOut;
    }

    /**
     * Clearing first means the next check after the listener runs starts from an empty list.
     */
    public final void resetQueueAndReconnect() {
        LogUtils.verbose("heartBeatManager", "resetQueueAndReconnect");
        this.pingTimestamps.clear();
        if (this.reconnectListener != null) {
            this.reconnectListener.onResetRequested();
        }

    }

    /**
     * On CONNECTED, a newest stamp 300000 ms or more old triggers a reset and returns without
     * starting polling. For example, last 0 and now 300000 gives diff 300000, so it resets.
     * Otherwise the list is cleared, the short first-check limit is armed and polling starts. Any
     * other code clears the list and stops polling.
     */
    public final void onConnectionStatusChanged(int code) {
        if (code == ConnectionStatus.CONNECTED.getValue()) {
            if (!this.pingTimestamps.isEmpty()) {
                long last = this.pingTimestamps.get(this.pingTimestamps.size() - 1);
                long now = System.currentTimeMillis();
                long diff = now - last;
                if (diff >= 300000L) {
                    LogUtil2.report(2, 1, LogUtil2.LogKey.L_PING_CHECK_S.getKey(), "lastTime|diff|timeout", last, diff, 300000L);
                    this.resetQueueAndReconnect();
                    return;
                }
            }

            this.firstPingPending = true;
            this.pingTimestamps.clear();
            this.startReplenishHeartbeat();
        } else {
            this.pingTimestamps.clear();
            this.stopReplenishHeartbeat();
        }

    }

    public interface ReconnectListener {
        void onResetRequested();
    }

}
