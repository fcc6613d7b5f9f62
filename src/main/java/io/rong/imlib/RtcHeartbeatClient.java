/*
 * Holds a handler and two executors used to attach RTC heartbeat listeners. setExecutors must run
 * before setHeartbeatListener, which stores the handler and schedules the listener lookups on an
 * executor. clearLibHandler drops the handler, so a task that has not yet run exits early.
 */
package io.rong.imlib;

import android.os.RemoteException;

import logging.Logger;

import java.util.concurrent.ThreadPoolExecutor;

public class RtcHeartbeatClient {

    // 1.实现单例。使用静态内部类的方式 ---> 在使用时，才去加载内部类，并且是线程安全的。
    private static class RtcHeartbeatClientHolder {
        private static RtcHeartbeatClient INSTANCE = new RtcHeartbeatClient();
    }

    public static RtcHeartbeatClient getInstance() {
        return RtcHeartbeatClientHolder.INSTANCE;
    }

    private RtcHeartbeatClient() {
    }

    private IHandler libHandler;
    private ThreadPoolExecutor callbackExecutor;

    public void setExecutors(ThreadPoolExecutor callbackExecutor, ThreadPoolExecutor heartbeatExecutor) {
        // The first argument becomes heartbeatExecutor, the one setHeartbeatListener submits to,
        // and the second is stored as callbackExecutor.
        this.heartbeatExecutor = callbackExecutor;
        this.callbackExecutor = heartbeatExecutor;
    }

    private ThreadPoolExecutor heartbeatExecutor;

    public void setHeartbeatListener(IHandler libHandler) {
        this.libHandler = libHandler;
        // Throws NullPointerException if setExecutors has not supplied an executor yet.
        heartbeatExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The field is read again inside the task because clearLibHandler may have
                    // nulled it after scheduling. A null handler only logs.
                    if (RtcHeartbeatClient.this.libHandler == null) {
                        Logger.verbose("IMLibRTCClient", "SetRTCHeartbeatListener. mLibHandler == null");
                        return;
                    }
                    getRtcStateListener();
                    getRtcEventListener();
                } catch (RemoteException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    public void clearLibHandler() {
        libHandler = null;
    }

    private StatusListener.Listener getRtcEventListener() throws RemoteException {
        return null;
    }

    private ListenerHandle.Listener getRtcStateListener() throws RemoteException {
        return null;
    }
}
