/*
 * Hands out the single shared serializer for LookupDiscountRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class LookupDiscountRequestCompanion {

    public final KSerializer serializer() {
        return LookupDiscountRequestSerializer.instance;
    }

}
