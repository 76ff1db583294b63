package app.model;

import jv.b_2;

public final class ModelSerializerProvider {
    /**
     * Always returns the shared UserInfoModelSerializer instance; no new serializer is created.
     */
    public final b_2 serializer() {
        return UserInfoModelSerializer.instance;
    }
}
