/*
 * Holds two optional Boolean flags, isEnableRegistration and isShowInAccount, where null means the
 * key was absent; equals, hashCode and toString cover both.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MgenConfigJson {

    public final Boolean isEnableRegistration;
    public final Boolean isShowInAccount;

    // seen is the bit mask of the properties read by the serializer; missing ones stay null.
    public MgenConfigJson(int seen, Boolean isEnableRegistration, Boolean isShowInAccount) {
        // No bit is required, so seen = 0 yields an object with both flags null.
        if ((seen & 1) == 0) {
            this.isEnableRegistration = null;
        } else {
            this.isEnableRegistration = isEnableRegistration;
        }
        if ((seen & 2) == 0) {
            this.isShowInAccount = null;
        } else {
            this.isShowInAccount = isShowInAccount;
        }
    }

    @Override
    public String toString() {
        return "MgenConfigJson(isEnableRegistration=" + this.isEnableRegistration + ", isShowInAccount=" + this.isShowInAccount + ')';
    }

    @Override
    public int hashCode() {
        Boolean bool = this.isEnableRegistration;
        // A null flag counts as 0; for example, TRUE (hash 1231) and null give 1231*31 + 0 =
        // 38161.
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.isShowInAccount;
        return result + (bool2 == null ? 0 : bool2.hashCode());
    }

    public static final MgenConfigJsonCompanion Companion = new MgenConfigJsonCompanion();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MgenConfigJson)) {
            return false;
        }
        MgenConfigJson other2 = (MgenConfigJson) other;
        // The boxed values are compared null-safely, so two null flags are equal.
        if (!Intrinsics.areEqual(this.isEnableRegistration, other2.isEnableRegistration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isShowInAccount, other2.isShowInAccount)) {
            return false;
        }
        return true;
    }
}
