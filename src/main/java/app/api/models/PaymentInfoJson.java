/*
 * Holds payment details as four optional, nullable fields: invoice number, transaction id, payment
 * type and card. The constructor takes a presence mask and nulls out each field whose bit is
 * clear. equals, hashCode and toString compare, hash and print all four fields in order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PaymentInfoJson {

    public static final PaymentInfoJsonCompanion Companion = new PaymentInfoJsonCompanion();

    public final String invoiceNumber;

    public final String transactionId;

    public final String type;

    public final CardJson2 card;

    /**
     * Bits 1, 2, 4 and 8 select invoiceNumber, transactionId, type and card. For example, flags =
     * 5 keeps invoiceNumber and type and leaves the other two null. No field is required, so flags
     * = 0 gives an all-null object.
     */
    public PaymentInfoJson(int flags, String invoiceNumber, String transactionId, String type, CardJson2 card) {
        if ((flags & 1) == 0) {
            this.invoiceNumber = null;
        } else {
            this.invoiceNumber = invoiceNumber;
        }

        if ((flags & 2) == 0) {
            this.transactionId = null;
        } else {
            this.transactionId = transactionId;
        }

        if ((flags & 4) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }

        if ((flags & 8) == 0) {
            this.card = null;
        } else {
            this.card = card;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PaymentInfoJson)) {
            return false;
        }

        PaymentInfoJson paymentInfoJson = (PaymentInfoJson) obj;
        // areEqual treats two nulls as equal, and the first differing field ends the check.
        boolean flag = Intrinsics.areEqual(invoiceNumber, paymentInfoJson.invoiceNumber);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(transactionId, paymentInfoJson.transactionId);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(type, paymentInfoJson.type);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(card, paymentInfoJson.card);

        if (!flag) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String s = invoiceNumber;
        int i;

        if (s == null) {
            i = 0;
        } else {
            i = s.hashCode();
        }

        // With only invoiceNumber set, to a string whose hash is h, the result is h * 31^3,
        // wrapping on int overflow.
        int j = i * 31;
        s = transactionId;

        if (s == null) {
            i = 0;
        } else {
            i = s.hashCode();
        }

        j = (j + i) * 31;
        s = type;

        if (s == null) {
            i = 0;
        } else {
            i = s.hashCode();
        }

        j = (j + i) * 31;
        CardJson2 cardjson2 = card;

        if (cardjson2 == null) {
            i = 0;
        } else {
            i = cardjson2.hashCode();
        }

        return j + i;
    }

    @Override
    public final String toString() {
        // Null fields print as null, and card prints through its own toString.
        return "PaymentInfoJson(invoiceNumber=" + invoiceNumber + ", transactionId=" + transactionId + ", type=" + type + ", card=" + card + ")";
    }

}
