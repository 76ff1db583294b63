package app.api.models;

import kotlinx.serialization.KSerializer;

public final class MovieJsonCompanion {
    /**
     * Returns MovieJsonSerializer.instance on every call; no serializer is created here.
     */
    public final KSerializer serializer() {
        return MovieJsonSerializer.instance;
    }
}
