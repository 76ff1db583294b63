/*
 * Immutable pair of first and last name, both required. The public constructor rejects null for
 * either field. The bit-mask constructor throws, citing ProfileSerializer.descriptor, unless bits
 * 1 and 2 are both set.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ProfileRequest {

    public static final ProfileCompanion Companion = new ProfileCompanion();

    public final String firstName;
    public final String lastName;

    public ProfileRequest(
            String firstName,
            String lastName
    ) {
        // Both names are checked, so neither field can be null after this constructor.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.firstName = firstName;
        this.lastName  = lastName;
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public ProfileRequest(
            int seen,
            String firstName,
            String lastName
    ) {
        // 3 covers firstName (bit 1) and lastName (bit 2). For example, seen = 1 (lastName absent)
        // gives 1 & 3 = 1 and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ProfileSerializer.descriptor);
            throw null;
        }
        this.firstName = firstName;
        this.lastName  = lastName;
    }

}
