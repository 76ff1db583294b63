/*
 * Holds two discount settings decoded through kotlinx.serialization, and both must be present in
 * the input. The class compares, hashes and prints by those two values.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DiscountsJson {
    /**
     * Shared companion whose holder type exposes this class's serializer.
     */
    public static final DiscountsJsonSerializerHolder Companion = new DiscountsJsonSerializerHolder();

    public final Boolean isShowHomeDiscounts;
    public final Integer kioskRedemptionExpirationTime;

    /**
     * Both bits of mask 3 are required. With i = 1, the check gives 1 & 3 = 1, which is not 3, so
     * the missing kioskRedemptionExpirationTime element is reported through
     * DiscountsJsonSerializer's descriptor and no object is built.
     */
    public DiscountsJson(int i, Boolean bool, Integer num) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DiscountsJsonSerializer.descriptor);
            throw null;
        }
        this.isShowHomeDiscounts = bool;
        this.kioskRedemptionExpirationTime = num;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountsJson)) {
            return false;
        }
        DiscountsJson discountsJson = (DiscountsJson) obj;
        // Null-safe comparison of both fields, so two nulls in the same field are equal.
        if (!Intrinsics.areEqual(this.isShowHomeDiscounts, discountsJson.isShowHomeDiscounts) || !Intrinsics.areEqual(this.kioskRedemptionExpirationTime, discountsJson.kioskRedemptionExpirationTime)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Boolean bool = this.isShowHomeDiscounts;
        int i = 0;
        // The hash is 31 times the Boolean's hash plus the Integer's hash, with each null counting
        // as 0.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Integer num = this.kioskRedemptionExpirationTime;
        if (num != null) {
            i = num.hashCode();
        }
        return iHashCode + i;
    }

    public String toString() {
        return "DiscountsJson(isShowHomeDiscounts=" + this.isShowHomeDiscounts + ", kioskRedemptionExpirationTime=" + this.kioskRedemptionExpirationTime + ')';
    }
}
