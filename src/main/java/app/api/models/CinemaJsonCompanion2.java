/*
 * Returns the shared CinemaJsonSerializer singleton as this companion's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CinemaJsonCompanion2 {
    public final KSerializer serializer() {
        return CinemaJsonSerializer.INSTANCE;
    }
}
