/*
 * Holds a payment's optional type and card id and a required communication object, with value
 * equality, hashing and a readable string. The bitmask constructor checks decoded fields and nulls
 * any optional field that was not read; the direct constructor stores its arguments as given.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PaymentRequest {
    public static final PaymentRequestCompanion Companion = new PaymentRequestCompanion();
    public final Communication2 communication;
    public final String cardId;
    public final String type;

    // Used by the serializer; each bit of seen marks a decoded field
    public PaymentRequest(int seen, String type, String cardId, Communication2 communication) {
        // Only bit 4, communication, is required. seen = 3 gives 3 & 4 = 0 and throws; seen = 4
        // builds an object with null type and cardId.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, PaymentRequestSerializer.descriptor);
            throw null;
        }
        // Bit 1 is type; when it is clear the argument is ignored and the field is null.
        if ((seen & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        // Bit 2 is cardId, handled the same way.
        if ((seen & 2) == 0) {
            this.cardId = null;
        } else {
            this.cardId = cardId;
        }
        this.communication = communication;
    }

    public PaymentRequest(String type, String cardId, Communication2 communication) {
        this.type = type;
        this.cardId = cardId;
        this.communication = communication;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequest)) {
            return false;
        }
        PaymentRequest paymentRequest = (PaymentRequest) obj;
        return Intrinsics.areEqual(this.type, paymentRequest.type) && Intrinsics.areEqual(this.cardId, paymentRequest.cardId) && Intrinsics.areEqual(this.communication, paymentRequest.communication);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        String cardId = this.cardId;
        // Folds type and then cardId with factor 31, 0 standing for null, and adds the
        // communication hash last.
        return this.communication.hashCode() + ((hashCode + (cardId != null ? cardId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "PaymentRequest(type=" + this.type + ", cardId=" + this.cardId + ", communication=" + this.communication + ")";
    }
}
