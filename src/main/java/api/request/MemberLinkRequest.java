/*
 * Holds a member-link body with a required token plus an optional memberId and cardNumber,
 * serialized by MemberLinkRequestSerializer through Companion. The app-side constructor takes a
 * defaults mask that sets unset optional fields to null. The decoding constructor takes a mask of
 * the elements actually read. Both masks use bit 2 for memberId and bit 4 for cardNumber.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class MemberLinkRequest {
    public static final MemberLinkRequestCompanion Companion = new MemberLinkRequestCompanion();
    public final String cardNumber;
    public final String memberId;
    public final String token;

    public MemberLinkRequest(String token, String memberId, String cardNumber, int defaults) {
        Intrinsics.checkNotNullParameter(token, "token");
        // defaults = 6 sets both optional fields to null whatever was passed. defaults = 4 keeps
        // memberId but drops cardNumber.
        String resolvedMemberId = (defaults & 2) != 0 ? null : memberId;
        String resolvedCardNumber = (defaults & 4) != 0 ? null : cardNumber;
        this.token = token;
        this.memberId = resolvedMemberId;
        this.cardNumber = resolvedCardNumber;
    }

    public MemberLinkRequest(int seen1, String token, String memberId, String cardNumber) {
        // Bit 1 is the required token. seen1 = 6 lacks it and raises a missing-field error, while
        // seen1 = 1 leaves memberId and cardNumber null.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, MemberLinkRequestSerializer.descriptor);
            throw null;
        }
        this.token = token;
        if ((seen1 & 2) == 0) {
            this.memberId = null;
        } else {
            this.memberId = memberId;
        }
        if ((seen1 & 4) == 0) {
            this.cardNumber = null;
        } else {
            this.cardNumber = cardNumber;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberLinkRequest)) {
            return false;
        }
        MemberLinkRequest memberLinkRequest = (MemberLinkRequest) other;
        if (!Intrinsics.areEqual(this.token, memberLinkRequest.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberId, memberLinkRequest.memberId)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardNumber, memberLinkRequest.cardNumber);
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0, so with memberId and cardNumber both null the result is
        // token.hashCode() * 961.
        int hashCode = this.token.hashCode() * 31;
        String str = this.memberId;
        int i2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cardNumber;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MemberLinkRequest(token=").append(this.token).append(", memberId=").append(this.memberId)
                .append(", cardNumber=").append(this.cardNumber).append(")").toString();
    }
}
