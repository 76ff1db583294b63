/*
 * Returns the single shared LoginUserRefreshRequestSerializer for LoginUserRefreshRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class LoginUserRefreshRequestCompanion {
    public final KSerializer<LoginUserRefreshRequest> serializer() {
        return LoginUserRefreshRequestSerializer.INSTANCE;
    }
}
