/*
 * Returns the one shared OrderCinemaJsonSerializer instance as this model's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class OrderCinemaJsonCompanion {
    public final KSerializer serializer() {
        return OrderCinemaJsonSerializer.instance;
    }
}
