/*
 * Returns the one shared CardJsonSerializer instance as this model's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CardJsonCompanion {
    public final KSerializer serializer() {
        return CardJsonSerializer.instance;
    }
}
