/*
 * Immutable state of the membership QR screen: card number, QR bitmap, support number, loading
 * flag, error message and logged-out flag. New states come from copy, which takes an old state
 * plus a bitmask of fields to keep, and equals, hashCode and toString each cover all six fields,
 * so two states with equal values compare equal.
 */
package app.membership.qr;

import android.graphics.Bitmap;

public final class MembershipUiState {
    public final boolean isLoading;
    public final boolean isLoggedOut;
    public final String cardNumber;
    public final String supportNumber;

    /**
     * Null when there is no error; equals and hashCode accept null here.
     */
    public final String errorMessage;

    /**
     * Null when there is no QR image; hashCode counts a null bitmap as 0.
     */
    public final Bitmap qrCode;

    /**
     * Parameter order is cardNumber, qrCode, supportNumber, isLoading, errorMessage, isLoggedOut,
     * not the field order above, so positional callers must follow it.
     */
    public MembershipUiState(String str, Bitmap bitmap, String str2, boolean z, String str3, boolean z2) {
        uq.k_2.k(str, "cardNumber");
        uq.k_2.k(str2, "supportNumber");
        this.cardNumber = str;
        this.qrCode = bitmap;
        this.supportNumber = str2;
        this.isLoading = z;
        this.errorMessage = str3;
        this.isLoggedOut = z2;
    }

    /**
     * Each set bit of i keeps that field from membershipUiState and ignores its argument: 1
     * cardNumber, 2 qrCode, 4 supportNumber, 8 isLoading, 16 errorMessage, 32 isLoggedOut. For
     * example i = 59 (1+2+8+16+32) keeps every field but supportNumber, which comes from str2; i =
     * 0 takes every field from the arguments.
     */
    public static MembershipUiState copy(MembershipUiState membershipUiState, String str, Bitmap bitmap, String str2, boolean z, String str3, boolean z2, int i) {
        String str4;
        Bitmap bitmap2;
        String str5;
        boolean z3;
        String str6;
        boolean z4;
        if ((i & 1) != 0) {
            str4 = membershipUiState.cardNumber;
        } else {
            str4 = str;
        }
        if ((i & 2) != 0) {
            bitmap2 = membershipUiState.qrCode;
        } else {
            bitmap2 = bitmap;
        }
        if ((i & 4) != 0) {
            str5 = membershipUiState.supportNumber;
        } else {
            str5 = str2;
        }
        if ((i & 8) != 0) {
            z3 = membershipUiState.isLoading;
        } else {
            z3 = z;
        }
        if ((i & 16) != 0) {
            str6 = membershipUiState.errorMessage;
        } else {
            str6 = str3;
        }
        if ((i & 32) != 0) {
            z4 = membershipUiState.isLoggedOut;
        } else {
            z4 = z2;
        }
        // Dereferences the source state, so a null source throws here even when i is 0 and no
        // field is read from it.
        membershipUiState.getClass();
        uq.k_2.k(str4, "cardNumber");
        uq.k_2.k(str5, "supportNumber");
        return new MembershipUiState(str4, bitmap2, str5, z3, str6, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipUiState)) {
            return false;
        }
        MembershipUiState membershipUiState = (MembershipUiState) obj;
        String str = membershipUiState.cardNumber;
        if (!uq.k_2.b(this.cardNumber, str)) {
            return false;
        }
        if (!uq.k_2.b(this.qrCode, membershipUiState.qrCode)) {
            return false;
        }
        if (!uq.k_2.b(this.supportNumber, membershipUiState.supportNumber) || this.isLoading != membershipUiState.isLoading) {
            return false;
        }
        if (!uq.k_2.b(this.errorMessage, membershipUiState.errorMessage) || this.isLoggedOut != membershipUiState.isLoggedOut) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cardNumber and qrCode are combined as (cardNumber hash * 31 + bitmap hash) * 31, a null
        // bitmap or errorMessage counts as 0, and the final step adds the hash of isLoggedOut with
        // no further multiply.
        int cardNumberHash = this.cardNumber.hashCode() * 31;
        Bitmap bitmap = this.qrCode;
        int bitmapHash;
        if (bitmap == null) {
            bitmapHash = 0;
        } else {
            bitmapHash = bitmap.hashCode();
        }
        int i = (cardNumberHash + bitmapHash) * 31;
        int i2 = com.huawei.hms.adapter.a_2.i(this.supportNumber, i, 31);
        int f = t3.o2_2.f(this.isLoading, i2, 31);
        String str3 = this.errorMessage;
        int errorMessageHash;
        if (str3 == null) {
            errorMessageHash = 0;
        } else {
            errorMessageHash = str3.hashCode();
        }
        int i3 = (f + errorMessageHash) * 31;
        return i3 + Boolean.hashCode(this.isLoggedOut);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MembershipUiState(cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", qrCode=");
        sb.append(this.qrCode);
        sb.append(", supportNumber=");
        sb.append(this.supportNumber);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", isLoggedOut=");
        sb.append(this.isLoggedOut);
        sb.append(")");
        return sb.toString();
    }
}
