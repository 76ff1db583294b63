/*
 * Wraps a single required MemberRequest as a loyalty order body, serialized by
 * LoyaltyOrderRequestSerializer through Companion. equals, hashCode and toString are based only on
 * that member.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class LoyaltyOrderRequest {
    public static final LoyaltyOrderRequestCompanion Companion = new LoyaltyOrderRequestCompanion();
    public final MemberRequest member;

    public LoyaltyOrderRequest(int seen1, MemberRequest memberRequest) {
        // Bit 1 records that member was decoded; seen1 = 0 raises a missing-field error.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, LoyaltyOrderRequestSerializer.descriptor);
            throw null;
        }
        this.member = memberRequest;
    }

    public LoyaltyOrderRequest(MemberRequest member) {
        this.member = member;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyOrderRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.member, ((LoyaltyOrderRequest) other).member);
    }

    @Override
    public final int hashCode() {
        // This dereferences member, so hashing expects a non-null member.
        return this.member.hashCode();
    }

    @Override
    public final String toString() {
        MemberRequest memberRequest = this.member;
        return "LoyaltyOrderRequest(member=" + memberRequest + ")";
    }
}
