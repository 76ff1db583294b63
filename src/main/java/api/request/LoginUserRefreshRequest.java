/*
 * Immutable request holding a single required token. LoginUserRefreshRequestSerializer decodes it
 * through the masked constructor, and app code builds it through the one-argument constructor,
 * which throws on null.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class LoginUserRefreshRequest {
    public static final LoginUserRefreshRequestCompanion Companion = new LoginUserRefreshRequestCompanion();
    public final String token;

    // Called by the serializer; the bits of i mark the fields that were decoded.
    public LoginUserRefreshRequest(int i, String str) {
        // Bit 0 marks token as read; a mask of 0 means the input lacked token, and decoding fails
        // with a missing-field error.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, LoginUserRefreshRequestSerializer.descriptor);
            throw null;
        }
        this.token = str;
    }

    public LoginUserRefreshRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        this.token = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUserRefreshRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((LoginUserRefreshRequest) obj).token);
    }

    public final int hashCode() {
        // token is hashed without a null guard, so equal tokens give equal hashes.
        return this.token.hashCode();
    }

    public final String toString() {
        return new StringBuilder("LoginUserRefreshRequest(token=").append(this.token).append(")").toString();
    }
}
