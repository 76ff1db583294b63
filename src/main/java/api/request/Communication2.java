/*
 * Immutable value holding an optional email and a required phone, read and written through
 * CommunicationSerializer, which Companion hands out. The public constructor rejects a null phone.
 * The bit-mask constructor is the one deserialize calls, and it throws unless the phone bit is
 * set. equals and hashCode cover both fields, and a null email matches only another null email.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Communication2 {

    /**
     * Companion.serializer() returns the shared CommunicationSerializer.instance, so callers never
     * build a serializer of their own.
     */
    public static final CommunicationCompanion Companion = new CommunicationCompanion();

    public final String email;
    public final String phone;

    public Communication2(
            String email,
            String phone
    ) {
        // Only phone is checked here, so email may be null from either constructor.
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.email = email;
        this.phone = phone;
    }

    // Used by the serializer; phone is required, email stays null when not seen.
    public Communication2(
            int seen,
            String email,
            String phone
    ) {
        // Bit value 2 marks phone. For example, seen = 1 (only email decoded) gives 1 & 2 = 0, so
        // the missing-field exception is raised against the expected mask 2.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, CommunicationSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            email = null;
        }
        this.email = email;
        this.phone = phone;
    }

    @Override
    public final boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Communication2)) {
            return false;
        }
        Communication2 otherCommunication = (Communication2) other;
        if (!Intrinsics.areEqual(email, otherCommunication.email)) {
            return false;
        }
        return Intrinsics.areEqual(phone, otherCommunication.phone);
    }

    @Override
    public final int hashCode() {
        String email = this.email;
        // A null email contributes 0, so an instance with email null and phone "x" hashes to just
        // "x".hashCode().
        int newHash  = ((email == null) ? 0 : email.hashCode()) * 31;
        return newHash + phone.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Communication, not the class name Communication2.
        return ("Communication(email=" + email + ", phone=") + phone + ")";
    }

}
