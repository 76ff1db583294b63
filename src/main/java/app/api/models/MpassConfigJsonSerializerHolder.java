/*
 * Returns the single shared MpassConfigJsonSerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class MpassConfigJsonSerializerHolder {
    public final KSerializer serializer() {
        return MpassConfigJsonSerializer.INSTANCE;
    }
}
