/*
 * Carries a guest-creation body made of a preferred language and a password, serialized by
 * CreateGuestRequestSerializer through Companion. App code uses the two-argument constructor,
 * which null-checks only password. Decoding uses the mask constructor, which needs both elements
 * present.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CreateGuestRequest {
    public static final CreateGuestRequestCompanion Companion = new CreateGuestRequestCompanion();
    public final String password;
    public final String preferredLanguage;

    public CreateGuestRequest(String preferredLanguage, String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.preferredLanguage = preferredLanguage;
        this.password = password;
    }

    public CreateGuestRequest(int seen1, String preferredLanguage, String password) {
        // Mask 3 covers bit 1 for preferredLanguage and bit 2 for password. seen1 = 1, for
        // instance, fails because password was never read.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, CreateGuestRequestSerializer.descriptor);
            throw null;
        }
        this.preferredLanguage = preferredLanguage;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateGuestRequest)) {
            return false;
        }
        CreateGuestRequest createGuestRequest = (CreateGuestRequest) other;
        if (!Intrinsics.areEqual(this.preferredLanguage, createGuestRequest.preferredLanguage)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, createGuestRequest.password);
    }

    @Override
    public final int hashCode() {
        // A null preferredLanguage contributes 0, so the hash is then just password.hashCode().
        return this.password.hashCode() + ((this.preferredLanguage == null ? 0 : this.preferredLanguage.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CreateGuestRequest(preferredLanguage=").append(this.preferredLanguage).append(", password=").append(this.password).append(")").toString();
    }
}
