/*
 * Returns the shared OrderConfirmJsonSerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class OrderConfirmJsonCompanion {

    public final KSerializer serializer() {
        return OrderConfirmJsonSerializer.INSTANCE;
    }
}
