// Stand-in for the Huawei HMS location kit (not served): the geofences to watch and which conversion to report at once if already inside.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public class GeofenceRequest {
    public static final int ENTER_INIT_CONVERSION = 1;

    private final List<Geofence> geofences;
    private final int initConversions;

    private GeofenceRequest(Builder builder) {
        this.geofences = new ArrayList<>(builder.geofences);
        this.initConversions = builder.initConversions;
    }

    public static final class Builder {
        private final List<Geofence> geofences = new ArrayList<>();
        private int initConversions = ENTER_INIT_CONVERSION;

        public Builder setInitConversions(int initConversions) {
            this.initConversions = initConversions;
            return this;
        }

        public Builder createGeofenceList(List<Geofence> list) {
            geofences.addAll(list);
            return this;
        }

        public GeofenceRequest build() {
            if (geofences.isEmpty()) throw new IllegalArgumentException("no geofence added");
            return new GeofenceRequest(this);
        }
    }
}
