/*
 * Hands callers the shared MyContactCommunicationSerializer singleton for Communication3 values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class CommunicationCompanion2 {
    public final KSerializer<Communication3> serializer() {
        return MyContactCommunicationSerializer.INSTANCE;
    }
}
