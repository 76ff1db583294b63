package app.model;

public final class FaqSerializerCompanion {

    /**
     * Returns the static NextPaymentSerializer.INSTANCE rather than building a serializer per
     * call.
     */
    public final jv.b_2 serializer() {
        return NextPaymentSerializer.INSTANCE;
    }
}
