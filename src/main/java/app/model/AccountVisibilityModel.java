/*
 * Immutable pair of flags, registration enabled and shown in account, compared, hashed and printed
 * by value, so two instances holding the same flags are interchangeable.
 */
package app.model;

public final class AccountVisibilityModel {
    public final boolean isEnableRegistration;
    public final boolean isShowInAccount;

    public AccountVisibilityModel(boolean isEnableRegistration, boolean isShowInAccount) {
        this.isEnableRegistration = isEnableRegistration;
        this.isShowInAccount = isShowInAccount;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AccountVisibilityModel)) {
            return false;
        }
        // Equal only when both flags match; the second flag is checked only after the first one
        // agrees.
        return this.isEnableRegistration == ((AccountVisibilityModel)other).isEnableRegistration ? this.isShowInAccount == ((AccountVisibilityModel)other).isShowInAccount : false;
    }

    @Override
    public final int hashCode() {
        // Folds the flags as registration * 31 + shown; e.g. registration true (1231) and shown
        // false (1237) gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.isShowInAccount) + Boolean.hashCode(this.isEnableRegistration) * 0x1F;
    }

    @Override
    public final String toString() {
        return "MgenModel(isEnableRegistration=" + this.isEnableRegistration + ", isShowInAccount=" + this.isShowInAccount + ")";
    }
}
