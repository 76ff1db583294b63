/*
 * Supplies the shared UserInfoModelSerializer instance as a kotlinx serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;


public final class ModelSerializerProvider {
    public final KSerializer serializer() {
        return UserInfoModelSerializer.instance;
    }
}
