/*
 * Gives callers the shared LookupDiscountJsonSerializer instance through serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class LookupDiscountJsonSerializerHolder {
    public final KSerializer serializer() {
        return LookupDiscountJsonSerializer.INSTANCE;
    }
}
