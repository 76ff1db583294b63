package app.api.models;

import kotlinx.serialization.KSerializer;

public final class MovieJsonCompanion {
    /**
     * Returns MovieJsonSerializer.INSTANCE on every call; no serializer is created here.
     */
    public final KSerializer serializer() {
        return MovieJsonSerializer.instance;
    }
}
