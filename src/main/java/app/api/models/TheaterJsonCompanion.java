/*
 * Returns the one shared TheaterJsonSerializer instance from every serializer() call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class TheaterJsonCompanion {

    public final KSerializer serializer() {
        return TheaterJsonSerializer.INSTANCE;
    }
}
