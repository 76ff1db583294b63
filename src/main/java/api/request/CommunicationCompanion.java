/*
 * Hands out the single shared serializer for Communication2 values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class CommunicationCompanion {

    public final KSerializer serializer() {
        return CommunicationSerializer.instance;
    }

}
