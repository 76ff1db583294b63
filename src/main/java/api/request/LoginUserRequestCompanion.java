/*
 * Returns the shared LoginUserRequestSerializer.INSTANCE on every call, so no new serializer is
 * created.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class LoginUserRequestCompanion {
    public final KSerializer serializer() {
        return LoginUserRequestSerializer.INSTANCE;
    }
}
