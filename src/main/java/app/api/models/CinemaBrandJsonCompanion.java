/*
 * Returns the one shared CinemaBrandJsonSerializer instance from every serializer() call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CinemaBrandJsonCompanion {


    public final KSerializer serializer() {
        return CinemaBrandJsonSerializer.INSTANCE;
    }
}
