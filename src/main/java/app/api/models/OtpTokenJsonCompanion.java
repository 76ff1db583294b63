package app.api.models;

public final class OtpTokenJsonCompanion {
    /**
     * Returns the shared OtpTokenJsonSerializer singleton; no new serializer per call.
     */
    public final jv.b_2 serializer() {
        return OtpTokenJsonSerializer.INSTANCE;
    }
}
