/*
 * Supplies the shared GuestUserCredSerializer.instance through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GuestUserCredCompanion {

    public final KSerializer serializer() {
        return GuestUserCredSerializer.instance;
    }
}
