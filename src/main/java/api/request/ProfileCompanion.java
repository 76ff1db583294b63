/*
 * Returns the shared ProfileSerializer singleton for ProfileRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion {
    public final KSerializer<ProfileRequest> serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
