/*
 * Holds optional email and phone strings, with equality, hashing and a text form based on their
 * values. The constructor keeps a value only when its bit in the seen mask is set, so an argument
 * whose bit is clear becomes null.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommunicationJson {
    public static final CommunicationJsonSerializerHolder Companion = new CommunicationJsonSerializerHolder();
    public final String email;
    public final String phone;

    // Bits in seen mark which fields were present in the input.
    public CommunicationJson(int seen, String email, String phone) {
        // For example, seen 2 with email "a" and phone "b" stores email null and phone "b".
        this.email = (seen & 1) == 0 ? null : email;
        this.phone = (seen & 2) != 0 ? phone : null;
    }

    @Override
    public final int hashCode() {
        int result2 = this.email == null ? 0 : this.email.hashCode();
        // Null fields count as 0, so an instance with both fields null hashes to 0. The email hash
        // is multiplied by 31 before the phone hash is added.
        return (result2 * 31) + (this.phone != null ? this.phone.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunicationJson)) {
            return false;
        }
        CommunicationJson communicationJson = (CommunicationJson) other;
        if (!Intrinsics.areEqual(this.email, communicationJson.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.phone, communicationJson.phone);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunicationJson(");
        sb.append("email=");
        sb.append(this.email);
        sb.append(", ");
        sb.append("phone=");
        return sb.append(this.phone).append(")").toString();
    }
}
