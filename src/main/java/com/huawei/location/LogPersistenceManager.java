/*
 * Lazily starts one background CallbackThread and binds a Handler to its looper.
 */
package com.huawei.location;

import android.os.Handler;

public final class LogPersistenceManager {
    public static final Object lock = new Object();
    public static volatile LogPersistenceManager instance = null;
    public Handler handler;
    public boolean started = false;
    public CallbackThread handlerThread;

    public final void start2() {
        // The started flag turns repeat calls into no-ops, giving one thread per instance.
        if (this.started) {
            return;
        }
        this.started = true;
        CallbackThread callbackThread = new CallbackThread("LogPersistenceManagerThread", this, 1);
        this.handlerThread = callbackThread;
        callbackThread.start();
        // HandlerThread.getLooper blocks until the looper is prepared, so the Handler always gets
        // a live looper.
        this.handler = new Handler(this.handlerThread.getLooper());
    }
}
