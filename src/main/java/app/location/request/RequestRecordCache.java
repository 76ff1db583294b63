/*
 * Keeps one process-wide cache of location request wrappers keyed by request UUID. The instance is
 * created lazily under double-checked locking. addRequest fills the map and containsUuid queries
 * it.
 */
package app.location.request;

import android.location.Location;
import android.text.TextUtils;

import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import java.util.concurrent.ConcurrentHashMap;

public final class RequestRecordCache {
    public static final byte[] LOCK = new byte[0];
    /**
     * volatile is what makes the double-checked locking work: a thread that sees a non-null
     * instance also sees its map already assigned.
     */
    public static volatile RequestRecordCache instance;
    public ConcurrentHashMap requestCache;
    public Location lastLocation;

    public static RequestRecordCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    RequestRecordCache requestRecordCache = new RequestRecordCache();
                    // The map is built before the object is published to instance, so no caller
                    // ever sees a null requestCache.
                    requestRecordCache.requestCache = new ConcurrentHashMap(11);
                    instance = requestRecordCache;
                }
            }
        }
        return instance;
    }

    /**
     * Only wrappers with a callback are stored; a second request with the same UUID replaces the
     * first entry.
     */
    public final void addRequest(LocationUpdateRequestWrapper requestLocationWrapper) {
        String TAG = "RequestRecordCache";
        if (requestLocationWrapper.callback == null) {
            return;
        }
        RequestLocationUpdatesRequest request = requestLocationWrapper.request;
        this.requestCache.put(request.getUuid(), requestLocationWrapper);
        rq.a_2.d(TAG, "add requestCache end, uuid is " + request.getUuid() + "," + this.requestCache.size());
    }

    public final boolean containsUuid(String uuid) {
        // The guard avoids a ConcurrentHashMap lookup with a null key, which would throw; null and
        // empty UUIDs return false.
        if (TextUtils.isEmpty(uuid)) {
            return false;
        }
        return this.requestCache.containsKey(uuid);
    }
}
