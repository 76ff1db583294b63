/*
 * Returns the single shared CommunicationJsonSerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class CommunicationJsonSerializerHolder {
    public final KSerializer serializer() {
        return CommunicationJsonSerializer.INSTANCE;
    }
}
