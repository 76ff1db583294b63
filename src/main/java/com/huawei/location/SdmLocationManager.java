/*
 * Builds a manager around one process-wide SdmLocationAlgoWrapper and two handlers: one on a
 * looper chosen by the caller or on the main looper, and one on a private CallbackThread of kind
 * 0.
 */
package com.huawei.location;

import android.content.Context;
import android.os.Looper;

import com.huawei.riemann.common.api.location.CityTileCallback;
import com.huawei.riemann.location.SdmLocationAlgoWrapper;

import java.util.ArrayList;

import tile.TileCallbackListener;

public final class SdmLocationManager {
    public SdmLocationAlgoWrapper algoWrapper;
    public final Context context;
    public boolean initialized;
    public SdmLocationHandler mainHandler;
    public volatile boolean released;
    public CallbackThread handlerThread;
    public SdmLocationHandler workHandler;
    public final ArrayList callbacks = new ArrayList();
    public TileCallbackListener tileListener;
    public CityTileCallback cityTileCallback;

    public SdmLocationManager(Context context, Looper looper, String str) {
        this.initialized = false;
        this.algoWrapper = null;
        this.tileListener = null;
        this.cityTileCallback = null;
        this.released = false;
        this.context = context;
        // The wrapper is created at most once under the monitor of SdmLocationAlgoWrapper.c,
        // rechecked inside so racing threads cannot both create it. Only the first manager's
        // context and str reach the wrapper; later managers reuse it.
        if (SdmLocationAlgoWrapper.b == null) {
            Object obj = SdmLocationAlgoWrapper.c;
            synchronized (obj) {
                if (SdmLocationAlgoWrapper.b == null) {
                    SdmLocationAlgoWrapper.b = new SdmLocationAlgoWrapper(context, str);
                }
            }
        }
        this.algoWrapper = SdmLocationAlgoWrapper.b;
        initHandlers(looper);
        int status = ServiceConstants.ERROR_NONE;
    }

    public final void initHandlers(Looper looper) {
        if (!this.initialized) {
            // An explicit looper wins. Without one, a thread that has no looper falls back to the
            // app's main looper; otherwise the one-argument constructor is used.
            if (looper == null) {
                if (Looper.myLooper() == null) {
                    this.mainHandler = new SdmLocationHandler(this, this.context.getMainLooper(), 1);
                } else {
                    this.mainHandler = new SdmLocationHandler(this);
                }
            } else {
                this.mainHandler = new SdmLocationHandler(this, looper, 1);
            }
            CallbackThread callbackThread = new CallbackThread("SdmLocationManagerThread", this, 0);
            this.handlerThread = callbackThread;
            callbackThread.start();
            this.workHandler = new SdmLocationHandler(this, this.handlerThread.getLooper(), 0);
        }
        // Set after both handlers exist, so a second call starts no further thread.
        this.initialized = true;
    }
}
