/*
 * Wraps one maintenance message as an immutable value. Its mask constructor demands that the
 * message element was present, and equality, hashing and text are all delegated to that message.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MaintenanceJson {
    public static final MaintenanceJsonCompanion Companion;
    public final MaintenanceMessageJson message;

    static {
        Companion = new MaintenanceJsonCompanion();
    }

    public MaintenanceJson(final int seen, final MaintenanceMessageJson message) {
        // Bit 0x1 stands for the message element. With seen = 0, a missing-field error naming it
        // is thrown via the serializer's descriptor.
        if (0x1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1, MaintenanceJsonSerializer.descriptor);
            throw null;
        }
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MaintenanceJson && Intrinsics.areEqual(this.message, ((MaintenanceJson) o).message));
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "MaintenanceJson(message=" + this.message + ")";
    }
}
