/*
 * A HandlerThread used by SdmLocationManager (kind 0) and LogPersistenceManager (kind 1). Once its
 * looper is ready, its only extra work is to log when the owner it was given is null.
 */
package com.huawei.location;

import android.os.HandlerThread;
import android.util.Log;

public final class CallbackThread extends HandlerThread {
    public final int kind;
    public final Object target;

    public CallbackThread(String str, Object obj, int kind) {
        super(str);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onLooperPrepared() {
        // Any kind other than 0 casts target to LogPersistenceManager, so a non-null target of the
        // other type would throw ClassCastException.
        switch (this.kind) {
            case 0:
                super.onLooperPrepared();
                Object obj = this.target;
                if (((SdmLocationManager) obj) == null) {
                    Log.i("SdmLocationManager", "slmgr null");
                    return;
                }
                return;
            default:
                super.onLooperPrepared();
                Object obj2 = this.target;
                if (((LogPersistenceManager) obj2) == null) {
                    Log.i("LogPersistenceManager", "log persistence manager null");
                }
                return;
        }
    }
}
