/*
 * A mutable timestamped x, y, z sample that prints itself as readable text and copies itself field
 * by field.
 */
package app.sensor;

import androidx.annotation.NonNull;

import app.logging.Logger2;

public final class SensorRecord implements Cloneable {
    public long timestamp;
    public float x = 0.0f;
    public float y = 0.0f;
    public float z = 0.0f;

    @NonNull
    @Override
    public final String toString() {
        return "time: " + this.timestamp + " x:" + this.x + " y:" + this.y + " z:" + this.z;
    }

    @NonNull
    @Override
    public final Object clone() {
        // Starts as a new record with zero axes and timestamp 0, which is what the caller gets
        // back if cloning throws.
        SensorRecord sampleRecord = new SensorRecord();
        try {
            if (super.clone() instanceof SensorRecord) {
                sampleRecord = (SensorRecord) super.clone();
            }
        } catch (CloneNotSupportedException e) {
            Logger2.error("SensorRecord", "Clone Not Supported Exception");
        }
        return sampleRecord;
    }
}
