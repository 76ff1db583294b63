/*
 * Returns the single shared MPassJsonSerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class MPassJsonSerializerHolder {
    public final KSerializer serializer() {
        return MPassJsonSerializer.INSTANCE;
    }
}
