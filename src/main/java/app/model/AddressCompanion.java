/*
 * Every serializer() call returns the same AddressSerializer.INSTANCE singleton built in its
 * static initializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class AddressCompanion {
    public final KSerializer serializer() {
        return AddressSerializer.INSTANCE;
    }
}
