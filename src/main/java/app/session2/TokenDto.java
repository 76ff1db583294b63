/*
 * A serializable holder for a session token, a refresh token and an expiry string, built either
 * directly with null checks or by the deserializer with a presence mask.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;



@Serializable
public final class TokenDto {
    public static final TokenDtoCompanion Companion = new TokenDtoCompanion();
    /**
     * A single coroutine mutex, created unlocked and shared across all instances.
     */
    public static final Mutex sharedHandle = MutexKt.Mutex(false);
    public final String expiresAt;
    public final String refreshToken;
    public final String sessionToken;

    public TokenDto(String expiresAt, String sessionToken, String refreshToken) {
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.expiresAt = expiresAt;
        this.sessionToken = sessionToken;
        this.refreshToken = refreshToken;
    }

    // Used by the deserializer; all three fields must have been read.
    public TokenDto(int seenMask, String expiresAt, String sessionToken, String refreshToken) {
        // Bits 1, 2 and 4 mark expiresAt, sessionToken and refreshToken. A mask of 5 lacks bit 2,
        // so 5 & 7 = 5 fails the check and the missing-field exception reports sessionToken.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, TokenDtoSerializer.descriptor);
            throw null;
        }
        this.expiresAt = expiresAt;
        this.sessionToken = sessionToken;
        this.refreshToken = refreshToken;
    }
}
