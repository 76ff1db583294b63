package app.model;

import jv.b_2;

public final class DataSerializerProvider {
    /**
     * Always returns the shared AddressModelSerializer instance; no new serializer is created.
     */
    public final b_2 serializer() {
        return AddressModelSerializer.instance;
    }
}
