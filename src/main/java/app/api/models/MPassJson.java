/*
 * An immutable holder for eleven optional, nullable fields: status, dates, a nested next-payment
 * object, package identity and price, periodicity, start time and flow. The constructor receives a
 * bit mask of the decoded elements. It keeps each argument only when that argument's bit is set,
 * and otherwise stores null. equals, hashCode and toString all cover every field in declaration
 * order, so two instances are equal exactly when all eleven fields are pairwise equal or both
 * null.
 */
package app.api.models;

import com.dalnovex.majorcineplex.data.api.models.MPassJson$NextPaymentJson;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class MPassJson {
    public final String status;
    public final String expiresOn;
    public final String cancelsOn;
    public final MPassJson$NextPaymentJson nextPayment;
    public final Integer subscriptionId;
    public final String packageId;
    public final String packageName;
    public final Double packagePrice;
    public final String packagePeriodicity;
    public final String startAt;
    public final String subscriptionFlow;
    public static final MPassJsonSerializerHolder Companion = new MPassJsonSerializerHolder();

    /**
     * Bit values follow the parameter order: status is 1, expiresOn 2, cancelsOn 4, nextPayment 8,
     * and so on, doubling up to subscriptionFlow at 1024. Example: seen = 1 | 16 = 17 keeps status
     * and subscriptionId and sets the other nine fields to null, whatever was passed for them.
     */
    public MPassJson(int seen, String status, String expiresOn, String cancelsOn, MPassJson$NextPaymentJson nextPayment, Integer subscriptionId, String packageId, String packageName, Double packagePrice, String packagePeriodicity, String startAt, String subscriptionFlow) {
        // Each block tests one bit. A clear bit discards the argument, so a non-null value passed
        // for an undecoded element is not stored.
        if ((seen & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 2) == 0) {
            this.expiresOn = null;
        } else {
            this.expiresOn = expiresOn;
        }
        if ((seen & 4) == 0) {
            this.cancelsOn = null;
        } else {
            this.cancelsOn = cancelsOn;
        }
        if ((seen & 8) == 0) {
            this.nextPayment = null;
        } else {
            this.nextPayment = nextPayment;
        }
        if ((seen & 16) == 0) {
            this.subscriptionId = null;
        } else {
            this.subscriptionId = subscriptionId;
        }
        if ((seen & 32) == 0) {
            this.packageId = null;
        } else {
            this.packageId = packageId;
        }
        if ((seen & 64) == 0) {
            this.packageName = null;
        } else {
            this.packageName = packageName;
        }
        if ((seen & 128) == 0) {
            this.packagePrice = null;
        } else {
            this.packagePrice = packagePrice;
        }
        if ((seen & 256) == 0) {
            this.packagePeriodicity = null;
        } else {
            this.packagePeriodicity = packagePeriodicity;
        }
        if ((seen & 512) == 0) {
            this.startAt = null;
        } else {
            this.startAt = startAt;
        }
        if ((seen & 1024) == 0) {
            this.subscriptionFlow = null;
        } else {
            this.subscriptionFlow = subscriptionFlow;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MPassJson)) return false;
        MPassJson that = (MPassJson) other;
        // Intrinsics.areEqual tolerates null: two nulls are equal, and a null and a non-null value
        // are not.
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.expiresOn, that.expiresOn)) return false;
        if (!Intrinsics.areEqual(this.cancelsOn, that.cancelsOn)) return false;
        if (!Intrinsics.areEqual(this.nextPayment, that.nextPayment)) return false;
        if (!Intrinsics.areEqual(this.subscriptionId, that.subscriptionId)) return false;
        if (!Intrinsics.areEqual(this.packageId, that.packageId)) return false;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        // packagePrice is a boxed Double, so the comparison goes through Double.equals. That
        // treats NaN as equal to itself and 0.0 as different from -0.0.
        if (!Intrinsics.areEqual(this.packagePrice, that.packagePrice)) return false;
        if (!Intrinsics.areEqual(this.packagePeriodicity, that.packagePeriodicity)) return false;
        if (!Intrinsics.areEqual(this.startAt, that.startAt)) return false;
        return Intrinsics.areEqual(this.subscriptionFlow, that.subscriptionFlow);
    }

    @Override
    public int hashCode() {
        // The hash works field by field: each field's hash, or 0 when null, is added to the
        // running total, which is then multiplied by 31 before the next field. The last field is
        // added without the multiply, and int overflow simply wraps.
        int result = (this.status == null ? 0 : this.status.hashCode()) * 31;
        result = (result + (this.expiresOn == null ? 0 : this.expiresOn.hashCode())) * 31;
        result = (result + (this.cancelsOn == null ? 0 : this.cancelsOn.hashCode())) * 31;
        result = (result + (this.nextPayment == null ? 0 : this.nextPayment.hashCode())) * 31;
        result = (result + (this.subscriptionId == null ? 0 : this.subscriptionId.hashCode())) * 31;
        result = (result + (this.packageId == null ? 0 : this.packageId.hashCode())) * 31;
        result = (result + (this.packageName == null ? 0 : this.packageName.hashCode())) * 31;
        result = (result + (this.packagePrice == null ? 0 : this.packagePrice.hashCode())) * 31;
        result = (result + (this.packagePeriodicity == null ? 0 : this.packagePeriodicity.hashCode())) * 31;
        result = (result + (this.startAt == null ? 0 : this.startAt.hashCode())) * 31;
        result = result + (this.subscriptionFlow == null ? 0 : this.subscriptionFlow.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and null fields print as the text null.
        return new StringBuilder("MPassJson(status=").append(this.status)
                .append(", expiresOn=").append(this.expiresOn).append(", cancelsOn=").append(this.cancelsOn)
                .append(", nextPayment=").append(this.nextPayment).append(", subscriptionId=").append(this.subscriptionId)
                .append(", packageId=").append(this.packageId).append(", packageName=").append(this.packageName)
                .append(", packagePrice=").append(this.packagePrice).append(", packagePeriodicity=")
                .append(this.packagePeriodicity).append(", startAt=").append(this.startAt)
                .append(", subscriptionFlow=").append(this.subscriptionFlow).append(")").toString();
    }
}
