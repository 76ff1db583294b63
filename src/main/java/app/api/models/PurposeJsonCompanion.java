/*
 * Returns PurposeJsonSerializer.INSTANCE from serializer() and keeps no state of its own.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class PurposeJsonCompanion {
    public final KSerializer serializer() {
        return PurposeJsonSerializer.INSTANCE;
    }
}
