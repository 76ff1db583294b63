// Stand-in for the Huawei HMS location kit (not served): a round area whose entry or exit is reported.
package com.huawei.hms.location;

public class Geofence {
    public static final int ENTER_GEOFENCE_CONVERSION = 1;
    public static final int EXIT_GEOFENCE_CONVERSION = 2;

    private final String uniqueId;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int conversions;

    private Geofence(Builder builder) {
        this.uniqueId = builder.uniqueId;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.radius = builder.radius;
        this.conversions = builder.conversions;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public static final class Builder {
        private String uniqueId;
        private double latitude;
        private double longitude;
        private float radius;
        private int conversions;

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setRoundArea(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setConversions(int conversions) {
            this.conversions = conversions;
            return this;
        }

        public Geofence build() {
            if (uniqueId == null) throw new IllegalArgumentException("uniqueId not set");
            if (radius <= 0) throw new IllegalArgumentException("radius must be positive");
            return new Geofence(this);
        }
    }
}
