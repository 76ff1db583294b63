package app.api.models;

import kotlinx.serialization.KSerializer;

public final class LocaleNameCompanion {
    /**
     * Returns the shared LocaleNameSerializer singleton; no new serializer per call.
     */
    public final KSerializer serializer() {
        return LocaleNameSerializer.INSTANCE;
    }
}
