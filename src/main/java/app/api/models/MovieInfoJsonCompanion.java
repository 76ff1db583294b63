package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared MovieInfoJsonSerializer instance on every call.
 */
public final class MovieInfoJsonCompanion {
    public final KSerializer serializer() {
        return MovieInfoJsonSerializer.INSTANCE;
    }
}
