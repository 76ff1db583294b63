/*
 * Immutable email and phone pair that MyContactCommunicationSerializer reads and writes, where
 * email may be null but phone may not. The serializer calls the masked constructor. App code uses
 * the two-argument constructor, which throws on a null phone.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Communication3 {
    public static final CommunicationCompanion2 Companion = new CommunicationCompanion2();
    public final String email;
    public final String phone;

    // Called by the serializer; the bits of i mark the fields that were decoded.
    public Communication3(int i, String str, String str2) {
        // Both bits (3 = 0b11) must be set; an explicit null email still sets bit 0, but input
        // with no email element gives i = 2 and a missing-field error.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, MyContactCommunicationSerializer.descriptor);
            throw null;
        }
        this.email = str;
        this.phone = str2;
    }

    public Communication3(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "phone");
        this.email = str;
        this.phone = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Communication3)) {
            return false;
        }
        Communication3 communication3 = (Communication3) obj;
        return Intrinsics.areEqual(this.email, communication3.email) && Intrinsics.areEqual(this.phone, communication3.phone);
    }

    public final int hashCode() {
        String str = this.email;
        // phone is hashed without a guard because it is non-null; a null email counts as 0, so
        // email null and phone "a" gives 97.
        return this.phone.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        // The label reads Communication( rather than the class name.
        StringBuilder sb = new StringBuilder("Communication(email=");
        sb.append(this.email);
        sb.append(", phone=");
        return sb.append(this.phone).append(")").toString();
    }
}
