/*
 * Returns the shared ErrorResponseJsonSerializersImpl.INSTANCE object as a KSerializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class ErrorResponseJsonSerializers {
    public final KSerializer serializer() {
        return ErrorResponseJsonSerializersImpl.INSTANCE;
    }
}
