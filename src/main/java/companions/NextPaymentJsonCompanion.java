/*
 * serializer() returns the MPassNextPaymentJsonSerializer object, the same instance on every call.
 */
package companions;

import app.api.models.MPassNextPaymentJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class NextPaymentJsonCompanion {
    public final KSerializer serializer() {
        return MPassNextPaymentJsonSerializer.INSTANCE;
    }
}
