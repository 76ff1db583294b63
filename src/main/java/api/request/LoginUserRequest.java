/*
 * Immutable pair of username and password, both required and both non-null. The public constructor
 * rejects null for either field. The bit-mask constructor throws unless bits 1 and 2 are both set,
 * and it reports the failure against LoginUserRequestSerializer.descriptor. equals compares
 * username first, then password, and hashCode combines the two in the same order.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LoginUserRequest {

    public static final LoginUserRequestCompanion Companion = new LoginUserRequestCompanion();

    public final String username;
    public final String password;

    public LoginUserRequest(
            String username,
            String password
    ) {
        // Both fields are rejected when null, so hashCode can call them directly.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public LoginUserRequest(
            int seen,
            String username,
            String password
    ) {
        // 3 covers bit 1 (username) and bit 2 (password). For example, seen = 2 gives 2 & 3 = 2,
        // so the missing username is reported.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LoginUserRequestSerializer.descriptor);
            throw null;
        }
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginUserRequest)) {
            return false;
        }
        LoginUserRequest otherLoginRequest = (LoginUserRequest) other;
        String otherUsername = otherLoginRequest.username;
        if (!Intrinsics.areEqual(username, otherUsername)) {
            return false;
        }
        String otherPassword = otherLoginRequest.password;
        return Intrinsics.areEqual(password, otherPassword);
    }

    @Override
    public final int hashCode() {
        // The order of the fields matters: swapping username and password generally changes the
        // hash.
        int result = username.hashCode();
        return (result * 31) + password.hashCode();
    }

    @Override
    public final String toString() {
        return "LoginUserRequest(username=" + username + ", password=" + password + ")";
    }

}
