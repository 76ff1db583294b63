/*
 * Returns the one shared ShowTimeJsonSerializer instance as this model's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class ShowTimeJsonCompanion {
    public final KSerializer serializer() {
        return ShowTimeJsonSerializer.instance;
    }
}
