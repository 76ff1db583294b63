/*
 * Holds payment details decoded through kotlinx.serialization: invoice number, transaction id,
 * type and a nested card. Every field is optional, and the constructor keeps an argument only when
 * its bit in the presence mask is set. equals, hashCode and toString cover all four fields in that
 * order.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PaymentMgenJson {
    public static final PaymentMgenJsonSerializerProvider Companion = new PaymentMgenJsonSerializerProvider();
    public final CardJson2 card;
    public final String invoiceNumber;
    public final String transactionId;
    public final String type;

    /**
     * Bits 1, 2, 4 and 8 stand for invoiceNumber, transactionId, type and card. There is no
     * required field and no check, so a mask of 0 yields an object whose fields are all null.
     */
    public PaymentMgenJson(int seenMask, String invoiceNumber, String transactionId, String type, CardJson2 card) {
        this.invoiceNumber = (seenMask & 1) == 0 ? null : invoiceNumber;
        this.transactionId = (seenMask & 2) == 0 ? null : transactionId;
        this.type = (seenMask & 4) == 0 ? null : type;
        this.card = (seenMask & 8) == 0 ? null : card;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof PaymentMgenJson) && Intrinsics.areEqual(this.invoiceNumber, ((PaymentMgenJson) obj).invoiceNumber) && Intrinsics.areEqual(this.transactionId, ((PaymentMgenJson) obj).transactionId) && Intrinsics.areEqual(this.type, ((PaymentMgenJson) obj).type) && Intrinsics.areEqual(this.card, ((PaymentMgenJson) obj).card));
    }

    public int hashCode() {
        String str = this.invoiceNumber;
        int i = 0;
        // Every field is nullable and adds 0 when null. The total is ((invoiceNumber*31 +
        // transactionId)*31 + type)*31 + card, so an all-null object hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.transactionId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.type;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        CardJson2 cardJson2 = this.card;
        if (cardJson2 != null) {
            i = cardJson2.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "PaymentMgenJson(invoiceNumber=" + this.invoiceNumber + ", transactionId=" + this.transactionId + ", type=" + this.type + ", card=" + this.card + ")";
    }
}
