/*
 * Hands out the single shared serializer for OrderRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class OrderRequestCompanion {

    public final KSerializer serializer() {
        return OrderRequestSerializer.instance;
    }

}
