/*
 * Immutable request carrying a single token, which LogoutUserRequestSerializer serializes. The
 * public constructor stores the token as given. The bit-mask constructor, used while decoding,
 * throws unless the token element was seen. equals compares tokens with Intrinsics.areEqual, so
 * two null tokens count as equal.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LogoutUserRequest {

    /**
     * Companion.serializer() returns LogoutUserRequestSerializer.instance.
     */
    public static final LogoutUserRequestCompanion Companion = new LogoutUserRequestCompanion();

    public final String token;

    public LogoutUserRequest(
            String token
    ) {
        this.token = token;
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public LogoutUserRequest(
            int seen,
            String token
    ) {
        // For example, seen = 0 throws, while seen = 1 stores the decoded token.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LogoutUserRequestSerializer.descriptor);
            throw null;
        }
        this.token = token;
    }

    @Override
    public final boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutUserRequest)) {
            return false;
        }
        LogoutUserRequest otherLogoutRequest = (LogoutUserRequest) other;
        return Intrinsics.areEqual(token, otherLogoutRequest.token);
    }

    @Override
    public final int hashCode() {
        return token.hashCode();
    }

    @Override
    public final String toString() {
        return "LogoutUserRequest(token=" + token + ")";
    }

}
