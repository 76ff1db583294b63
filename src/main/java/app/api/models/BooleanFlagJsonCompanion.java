/*
 * Returns SchoolReqJsonSerializer.INSTANCE as this model's kotlinx.serialization serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class BooleanFlagJsonCompanion {
    public final KSerializer serializer() {
        return SchoolReqJsonSerializer.INSTANCE;
    }
}
