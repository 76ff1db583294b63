/*
 * Holds three optional Boolean flags, with equality, hashing and a text form based on their values
 * that lists all three. The constructor keeps each flag only when its bit in the seen mask is set,
 * using 1, 2 and 4 in field order. A flag whose bit is clear is stored as null, whatever argument
 * was passed.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


@Serializable
public final class MpassConfigJson {
    public static final MpassConfigJsonSerializerHolder Companion = new MpassConfigJsonSerializerHolder();
    public final Boolean isEnableRedemption;
    public final Boolean isShowInAccount;
    public final Boolean isEnableSubscription;

    // Bits in seen mark which fields were present in the input.
    public MpassConfigJson(int seen, Boolean isEnableRedemption, Boolean isShowInAccount, Boolean isEnableSubscription) {
        this.isEnableRedemption = (seen & 1) == 0 ? null : isEnableRedemption;
        this.isShowInAccount = (seen & 2) == 0 ? null : isShowInAccount;
        // For example, seen 5 keeps isEnableRedemption and isEnableSubscription and forces
        // isShowInAccount to null.
        this.isEnableSubscription = (seen & 4) != 0 ? isEnableSubscription : null;
    }

    @Override
    public final int hashCode() {
        int result = this.isEnableRedemption == null ? 0 : this.isEnableRedemption.hashCode();
        int i = result * 31;
        int result2 = this.isShowInAccount == null ? 0 : this.isShowInAccount.hashCode();
        int i2 = (i + result2) * 31;
        // Computes ((r*31)+s)*31+e with null counted as 0. For example, a config with only
        // isEnableSubscription set to true gives Boolean.TRUE.hashCode(), which is 1231.
        return i2 + (this.isEnableSubscription != null ? this.isEnableSubscription.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpassConfigJson)) {
            return false;
        }
        MpassConfigJson mpassConfigJson = (MpassConfigJson) obj;
        if (!Intrinsics.areEqual(this.isEnableRedemption, mpassConfigJson.isEnableRedemption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isShowInAccount, mpassConfigJson.isShowInAccount)) {
            return false;
        }
        return Intrinsics.areEqual(this.isEnableSubscription, mpassConfigJson.isEnableSubscription);
    }

    @Override
    public final String toString() {
        // A null flag prints as the word null.
        return "MpassConfigJson(isEnableRedemption=" + this.isEnableRedemption + ", isShowInAccount=" + this.isShowInAccount + ", isEnableSubscription=" + this.isEnableSubscription + ")";
    }
}
