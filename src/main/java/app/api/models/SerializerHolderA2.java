/*
 * Hands back the shared MembershipsJsonSerializer.INSTANCE whenever a serializer is requested.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderA2 {
    public final KSerializer serializer() {
        return MembershipsJsonSerializer.INSTANCE;
    }

}
