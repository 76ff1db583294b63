/*
 * Holds four nullable payment strings, type, transactionId, paymentToken and gateway, as read from
 * the API, and turns them into a PaymentModel through toPaymentModel. The constructor keeps each
 * argument only when its mask bit is set. equals, hashCode and toString cover all four fields.
 */
package app.api.models;

import com.dalnovex.majorcineplex.domain.models.PaymentModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PaymentJson {

    public static final PaymentJsonCompanion2 Companion = new PaymentJsonCompanion2();
    public final String type;
    public final String transactionId;
    public final String paymentToken;
    public final String gateway;

    @Override
    public String toString() {
        return new StringBuilder("PaymentJson(type=").append(this.type).append(", transactionId=").append(this.transactionId)
                .append(", paymentToken=").append(this.paymentToken).append(", gateway=").append(this.gateway).append(")").toString();
    }

    @Override
    public int hashCode() {
        String str = this.type;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.transactionId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.paymentToken;
        // Each step multiplies the running hash by 31 before adding the next field's hash, with
        // null fields counting as 0.
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.gateway;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentJson)) {
            return false;
        }
        PaymentJson paymentJson = (PaymentJson) obj;
        String str = this.type;
        String str2 = paymentJson.type;
        // Fields are compared in declaration order and the first mismatch returns false; two nulls
        // count as equal.
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, paymentJson.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentToken, paymentJson.paymentToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateway, paymentJson.gateway)) {
            return false;
        }
        return true;
    }

    /**
     * Bits 1, 2, 4 and 8 of i select type, transactionId, paymentToken and gateway; for i = 5,
     * type and paymentToken are kept while transactionId and gateway become null.
     */
    public PaymentJson(int i, String str, String str2, String str3, String str4) {
        if ((i & 1) == 0) {
            this.type = null;
        } else {
            this.type = str;
        }
        int i2 = i & 2;
        if (i2 == 0) {
            this.transactionId = null;
        } else {
            this.transactionId = str2;
        }
        if ((i & 4) == 0) {
            this.paymentToken = null;
        } else {
            this.paymentToken = str3;
        }
        if ((i & 8) == 0) {
            this.gateway = null;
        } else {
            this.gateway = str4;
        }
    }

    /**
     * Replaces every null field with an empty string, so the PaymentModel never receives null; a
     * PaymentJson with type "card" and nothing else gives PaymentModel("card", "", "", "").
     * Arguments go in the same order as the fields.
     */
    public final PaymentModel toPaymentModel() {
        String str;
        String str2;
        String str3;
        String str4 = this.type;
        if (str4 == null) {
            str = "";
        } else {
            str = str4;
        }
        String str5 = this.transactionId;
        if (str5 == null) {
            str2 = "";
        } else {
            str2 = str5;
        }
        String str6 = this.paymentToken;
        if (str6 == null) {
            str3 = "";
        } else {
            str3 = str6;
        }
        String str7 = this.gateway;
        return new PaymentModel(str, str2, str3, str7 != null ? str7 : "");
    }
}
