/*
 * serializer() returns the single CommunicationSerializer.INSTANCE, the same object each time.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CommunicationCompanion {
    public final KSerializer serializer() {
        return CommunicationSerializer.INSTANCE;
    }
}
