/*
 * Holds a maintenance message in two strings, en and th, both required. It is built from decoded
 * values and a presence mask, and it compares, hashes and prints by those two fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MaintenanceMessageJson {
    public static final MaintenanceMessageJsonSerializerHolder Companion = new MaintenanceMessageJsonSerializerHolder();
    public final String en;
    public final String th;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaintenanceMessageJson)) {
            return false;
        }
        MaintenanceMessageJson maintenanceMessageJson = (MaintenanceMessageJson) other;
        // areEqual handles null when comparing, so two instances are equal exactly when both
        // fields match.
        return Intrinsics.areEqual(this.en, maintenanceMessageJson.en) && Intrinsics.areEqual(this.th, maintenanceMessageJson.th);
    }

    @Override
    public final int hashCode() {
        return (this.en.hashCode() * 31) + this.th.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("MaintenanceMessageJson(en=").append(this.en).append(", th=").append(this.th).append(")").toString();
    }

    public MaintenanceMessageJson(int seen, String en, String th) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MaintenanceMessageJsonSerializer.descriptor);
            // Never reached, since the helper always throws.
            throw null;
        }
        this.en = en;
        this.th = th;
    }
}
