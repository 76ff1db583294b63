/*
 * Hands out the shared CinemaSerializer singleton for CinemaModel.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CinemaCompanion {
    public final KSerializer serializer() {
        return CinemaSerializer.INSTANCE;
    }
}
