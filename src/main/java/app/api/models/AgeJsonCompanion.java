/*
 * Gives callers the one shared AgeJsonSerializer instance as a KSerializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class AgeJsonCompanion {
    public final KSerializer serializer() {
        return AgeJsonSerializer.INSTANCE;
    }
}
