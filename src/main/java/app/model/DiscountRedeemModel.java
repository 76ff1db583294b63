/*
 * Immutable pair of a discount code and its expiry text; both strings go through
 * checkNotNullParameter, and equals, hashCode and toString are built from the two fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;


public final class DiscountRedeemModel {
    public final String code;
    public final String expiresOn;

    public DiscountRedeemModel(String code, String expiresOn) {
        ViewExtensionsKt.checkNotNullParameter(code, "code");
        ViewExtensionsKt.checkNotNullParameter(expiresOn, "expiresOn");
        this.code = code;
        this.expiresOn = expiresOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountRedeemModel)) {
            return false;
        }
        DiscountRedeemModel discountRedeemModel = (DiscountRedeemModel) obj;
        if (!ViewExtensionsKt.equalsNullable(this.code, discountRedeemModel.code)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.expiresOn, discountRedeemModel.expiresOn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: code "A" (hash 65) and expiresOn "B" (hash 66) give 65 * 31 + 66 = 2081.
        // Swapping the two strings gives 66 * 31 + 65 = 2111, so order matters.
        return this.expiresOn.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DiscountRedeemModel(code=");
        builder.append(this.code);
        builder.append(", expiresOn=");
        return builder.append(this.expiresOn).append(")").toString();
    }
}
