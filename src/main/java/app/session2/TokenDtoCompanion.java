package app.session2;

public final class TokenDtoCompanion {
    /**
     * Every call returns the same shared serializer.
     */
    public final jv.b_2 serializer() {
        return TokenDtoSerializer.INSTANCE;
    }
}
