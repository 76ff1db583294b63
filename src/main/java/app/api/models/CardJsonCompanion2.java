/*
 * Returns CardJsonSerializer2.INSTANCE as this model's kotlinx.serialization serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class CardJsonCompanion2 {
    public final KSerializer serializer() {
        return CardJsonSerializer2.INSTANCE;
    }
}
