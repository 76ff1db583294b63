/*
 * Exposes the seat map serializer by returning the singleton held in SeatMapJsonSerializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class SeatMapJsonCompanion {
    public final KSerializer serializer() {
        return SeatMapJsonSerializer.instance;
    }
}
