/*
 * Holds the token and consent sent to create a user, with value equality, hashing and a readable
 * string built from both fields. Objects come from the plain constructor or from the constructor
 * that first checks a bitmask of decoded fields; Companion hands out the serializer.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateUserRequest {
    /**
     * Shared singleton through which callers reach the serializer, as in
     * CreateUserRequest.Companion.serializer().
     */
    public static final CreateUserRequestCompanion Companion = new CreateUserRequestCompanion();
    public final ConsentRequest consent;
    public final String token;

    // Used by the serializer; each bit of seen marks a decoded field
    public CreateUserRequest(int seen, String token, ConsentRequest consent) {
        // Bit 2 stands for consent, which must be present; bit 1 stands for token, which may be
        // absent. For seen = 1, 1 & 2 is 0, so the missing-field helper throws and no object is
        // built; for seen = 2 or 3 construction goes on.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, CreateUserRequestSerializer.descriptor);
            throw null;
        }
        // When bit 1 is clear the token argument is ignored and the field becomes null, so an
        // absent token and an explicit null look the same afterwards.
        if ((seen & 1) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        this.consent = consent;
    }

    public CreateUserRequest(String token, ConsentRequest consent) {
        this.token = token;
        this.consent = consent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateUserRequest)) {
            return false;
        }
        CreateUserRequest createUserRequest = (CreateUserRequest) obj;
        return Intrinsics.areEqual(this.token, createUserRequest.token) && Intrinsics.areEqual(this.consent, createUserRequest.consent);
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // 31 times the token hash, with 0 for a null token, plus the hash of consent's purposes;
        // for a null token the result is just the purposes hash.
        return this.consent.purposes.hashCode() + ((token == null ? 0 : token.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CreateUserRequest(token=" + this.token + ", consent=" + this.consent + ")";
    }
}
