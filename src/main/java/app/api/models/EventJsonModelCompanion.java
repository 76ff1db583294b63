/*
 * Hands out the single shared EventJsonSerializer instance on every call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class EventJsonModelCompanion {
    public final KSerializer serializer() {
        return EventJsonSerializer.INSTANCE;
    }
}
