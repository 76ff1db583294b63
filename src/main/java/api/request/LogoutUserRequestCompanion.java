/*
 * Hands out the single shared serializer for LogoutUserRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class LogoutUserRequestCompanion {

    public final KSerializer serializer() {
        return LogoutUserRequestSerializer.instance;
    }

}
