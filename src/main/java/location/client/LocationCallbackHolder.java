/*
 * Pairs a location callback with a VdrManager in two public mutable fields.
 */
package location.client;

import com.huawei.hms.location.LocationCallback;
import com.huawei.location.vdr.VdrManager;

public final class LocationCallbackHolder {
    public LocationCallback callback;
    public VdrManager vdrManager;
}
