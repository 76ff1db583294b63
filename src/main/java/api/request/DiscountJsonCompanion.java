/*
 * Hands out the single shared serializer for DiscountJson values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class DiscountJsonCompanion {

    public final KSerializer serializer() {
        return DiscountJsonSerializer.instance;
    }

}
