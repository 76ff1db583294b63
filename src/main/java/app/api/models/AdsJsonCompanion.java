/*
 * Returns the one shared AdsJsonSerializer instance from every serializer() call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class AdsJsonCompanion {


    public final KSerializer serializer() {
        return AdsJsonSerializer.INSTANCE;
    }
}
