/*
 * Immutable holder for an expiry string and a code, built from a presence bitmask so that any
 * field the decoder did not see is stored as null. Equality and hashing cover both fields and
 * treat null as an ordinary value.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


@Serializable
public final class ActiveKioskRedemptionJson2 {

    public final String expiresOn;
    public final String code;

    public static final ActiveKioskRedemptionJsonCompanion2 Companion = new ActiveKioskRedemptionJsonCompanion2();

    /**
     * Bit 1 of seen marks expiresOn as present and bit 2 marks code. A clear bit stores null
     * whatever argument is passed, so seen = 2 gives a null expiresOn and keeps code.
     */
    public ActiveKioskRedemptionJson2(int seen, String expiresOn, String code) {
        if ((seen & 1) == 0) {
            this.expiresOn = null;
        } else {
            this.expiresOn = expiresOn;
        }

        if ((seen & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActiveKioskRedemptionJson2)) {
            return false;
        } else {
            ActiveKioskRedemptionJson2 that = (ActiveKioskRedemptionJson2) other;
            if (!Intrinsics.areEqual(this.expiresOn, that.expiresOn)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.code, that.code);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Computes 31 * hash(expiresOn) + hash(code), with null counting as 0; for a null
        // expiresOn and code "A" the result is 0 * 31 + 65 = 65.
        result = (this.expiresOn == null ? 0 : this.expiresOn.hashCode()) * 31 + (this.code == null ? 0 : this.code.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActiveKioskRedemptionJson(expiresOn=" + this.expiresOn + ", code=" + this.code + ')';
    }
}
