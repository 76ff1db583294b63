/*
 * Returns the shared VoucherRequestSerializer singleton for VoucherRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class VoucherRequestCompanion {
    public final KSerializer<VoucherRequest> serializer() {
        return VoucherRequestSerializer.INSTANCE;
    }
}
