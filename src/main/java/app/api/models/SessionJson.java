/*
 * Holds a session's expiry time, session token and refresh token as decoded from serialized data,
 * and turns them into a TokenDto for the rest of the program. The constructor takes a bit mask of
 * the fields the decoder saw and rejects the object unless all three are present. Equality,
 * hashing and toString all cover the same three fields.
 */
package app.api.models;

import app.session2.TokenDto;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SessionJson {
    public final String expiresAt;
    public final String refreshToken;
    public final String sessionToken;

    public static final SessionJsonCompanion Companion = new SessionJsonCompanion();

    /**
     * seen carries one bit per field, and 7 (binary 111) means all three were decoded. For
     * example, seen = 5 (binary 101) has one bit clear, so 5 & 7 = 5, which is not 7, and the
     * missing-field exception is thrown before any field is assigned.
     */
    public SessionJson(int seen, String expiresAt, String sessionToken, String refreshToken) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SessionJsonSerializer.descriptor);
            throw null;
        }
        this.expiresAt = expiresAt;
        this.sessionToken = sessionToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionJson)) {
            return false;
        }
        SessionJson other = (SessionJson) o;
        if (!Intrinsics.areEqual(this.expiresAt, other.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionToken, other.sessionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, other.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as ((expiresAt × 31) + sessionToken) × 31 + refreshToken using each
        // field's own hashCode, and int overflow wraps as usual.
        int result = this.expiresAt.hashCode() * 31;
        int i = (result + this.sessionToken.hashCode()) * 31;
        return this.refreshToken.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sbU = new StringBuilder("SessionJson(expiresAt=").append(this.expiresAt).append(", sessionToken=").append(this.sessionToken).append(", refreshToken=");
        return sbU.append(this.refreshToken).append(")").toString();
    }

    /**
     * TokenDto takes expiresAt first, then the session token and then the refresh token, so the
     * arguments are reordered from the field order here.
     */
    public final TokenDto toSessionInfo() {
        Object companion = TokenDto.Companion;
        String str = this.sessionToken;
        String str2 = this.refreshToken;
        String str3 = this.expiresAt;
        return new TokenDto(str3, str, str2);
    }
}
