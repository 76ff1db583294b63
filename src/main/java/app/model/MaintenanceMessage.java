/*
 * Holds a maintenance message in English and Thai, both required, with value equality over the two
 * strings.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceMessage {
    public final String en;
    public final String th;

    public MaintenanceMessage(String en, String th) {
        // Null for either language is rejected at construction, so hashCode calls each string's
        // hashCode without guards.
        Intrinsics.checkNotNullParameter(en, "en");
        Intrinsics.checkNotNullParameter(th, "th");
        this.en = en;
        this.th = th;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MaintenanceMessage)) {
            return false;
        }

        MaintenanceMessage other = (MaintenanceMessage) obj;
        // The && chain checks en first and skips th on a mismatch.
        return Intrinsics.areEqual(en, other.en)
                && Intrinsics.areEqual(th, other.th);
    }

    @Override
    public int hashCode() {
        // Combines as hash(en) * 31 + hash(th), so swapping the two strings usually changes the
        // result.
        int result = en.hashCode();
        result = 31 * result + th.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MaintenanceMessage(en=").append(en);
        sb.append(", th=").append(th);
        sb.append(")");
        return sb.toString();
    }
}
