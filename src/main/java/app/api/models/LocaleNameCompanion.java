package app.api.models;

public final class LocaleNameCompanion {
    /**
     * Returns the shared LocaleNameSerializer singleton; no new serializer per call.
     */
    public final jv.b_2 serializer() {
        return LocaleNameSerializer.INSTANCE;
    }
}
