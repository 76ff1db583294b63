/*
 * Wraps one MaintenanceMessage and delegates equality, hashing and printing to it.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceModel {
    public final MaintenanceMessage message;

    public MaintenanceModel(MaintenanceMessage maintenanceMessage) {
        // No null check is made; equals compares through Intrinsics.areEqual, so two wrappers of
        // null are equal.
        this.message = maintenanceMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MaintenanceModel)) {
            return false;
        }

        MaintenanceModel other = (MaintenanceModel) obj;

        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the message's own hash, so a wrapper and its message hash alike.
        return message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MaintenanceModel(message=").append(message);
        sb.append(")");
        return sb.toString();
    }
}
