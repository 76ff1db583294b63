/*
 * Holds an expiry string and a code, both nullable, and gives them value equality. The constructor
 * takes a presence mask whose bits say which arguments to keep. The static Companion is created
 * once, when the class loads.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ActiveKioskRedemptionJson {

    public static final ActiveKioskRedemptionJsonCompanion Companion;
    public final String expiresOn;
    public final String code;

    @Override
    public int hashCode() {
        String str = this.expiresOn;
        // Combines the two fields as 31 * hash(expiresOn) + hash(code), with a null field counting
        // as 0, so objects that are equal under equals also hash alike.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveKioskRedemptionJson)) {
            return false;
        }
        ActiveKioskRedemptionJson activeKioskRedemptionJson = (ActiveKioskRedemptionJson) obj;
        String str = this.expiresOn;
        String str2 = activeKioskRedemptionJson.expiresOn;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, activeKioskRedemptionJson.code)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActiveKioskRedemptionJson(expiresOn=").append(this.expiresOn).append(", code=").append(this.code).append(")").toString();
    }

    /**
     * Bit 1 of i keeps str as expiresOn and bit 2 keeps str2 as code; a clear bit stores null
     * whatever was passed, so i = 2 gives a null expiresOn and code = str2.
     */
    public ActiveKioskRedemptionJson(int i, String str, String str2) {
        if ((i & 1) == 0) {
            this.expiresOn = null;
        } else {
            this.expiresOn = str;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
    }

    static {
        ActiveKioskRedemptionJsonCompanion companion = new ActiveKioskRedemptionJsonCompanion();
        Companion = companion;
    }
}
