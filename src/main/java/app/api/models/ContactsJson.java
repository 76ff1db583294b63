/*
 * Immutable holder for an optional phone and type pair, built from a presence bitmask and
 * compared, hashed and printed by value over both fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ContactsJson {
    public static final ContactsJsonCompanion Companion = new ContactsJsonCompanion();
    public final String phone;
    public final String type;

    // Both elements are optional; an element missing from the mask stays null
    public ContactsJson(int seen, String phone, String type) {
        // Bit 1 marks phone as present, so seen = 2 leaves phone null even when a non-null phone
        // argument is passed.
        if ((seen & 1) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((seen & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactsJson)) return false;
        final ContactsJson o = (ContactsJson) other;
        return Intrinsics.areEqual(this.phone, o.phone)
                && Intrinsics.areEqual(this.type, o.type);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, so two instances with both fields null hash equal, consistent
        // with equals, which compares through null-tolerant Intrinsics.areEqual.
        int result = phone != null ? phone.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ContactsJson(phone=" + phone + ", type=" + type + ")";
    }
}
