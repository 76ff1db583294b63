/*
 * Holds two flags and two URLs as one immutable value: a nullable redirectUrl and a required
 * fallbackUrl. A second constructor fills chosen arguments with defaults according to a bit mask,
 * then delegates to the first, which passes fallbackUrl to checkParameterNotNull.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;

public final class PaymentResultModel {
    public final boolean shouldRedirect;
    public final boolean shouldOpenApp;
    public final String redirectUrl;
    public final String fallbackUrl;

    public PaymentResultModel(String redirectUrl, String fallbackUrl, boolean shouldRedirect, boolean shouldOpenApp) {
        ViewExtensionsKt.checkParameterNotNull(fallbackUrl, "fallbackUrl");
        this.shouldRedirect = shouldRedirect;
        this.shouldOpenApp = shouldOpenApp;
        this.redirectUrl = redirectUrl;
        this.fallbackUrl = fallbackUrl;
    }

    // bits in defaultsMask select the default value of the matching argument
    public PaymentResultModel(boolean shouldRedirect, boolean shouldOpenApp, String redirectUrl, int defaultsMask) {
        // Bit 4 replaces redirectUrl with null, bit 2 replaces shouldOpenApp with false, and bit 8
        // supplies "" as fallbackUrl; shouldRedirect has no bit. Mask 14 thus yields
        // shouldRedirect as given, shouldOpenApp false, redirectUrl null and fallbackUrl "". The
        // first constructor takes the URLs before the flags.
        this((defaultsMask & 4) != 0 ? null : redirectUrl, (defaultsMask & 8) != 0 ? "" : null, shouldRedirect, (defaultsMask & 2) != 0 ? false : shouldOpenApp);
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof PaymentResultModel)) {
            return false;
        } else {
            PaymentResultModel other = (PaymentResultModel)obj;
            if(this.shouldRedirect != other.shouldRedirect) {
                return false;
            } else if(this.shouldOpenApp != other.shouldOpenApp) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.redirectUrl, other.redirectUrl)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.fallbackUrl, other.fallbackUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Fields are hashed in declaration order, each step multiplying by 31. A null redirectUrl
        // adds 0, and the multiply after it is split out below because that branch adds without
        // multiplying.
        int hash = Boolean.hashCode(this.shouldRedirect) * 31;
        hash = ImageBindingAdapters.hashWithBoolean(this.shouldOpenApp, hash, 31);
        String url = this.redirectUrl;
        if(url == null) {
            hash += 0;
        } else {
            hash += url.hashCode();
        }

        hash *= 31;
        return hash + this.fallbackUrl.hashCode();
    }

    public String toString() {
        return new StringBuilder("PaymentResultModel(shouldRedirect=").append(this.shouldRedirect).append(", shouldOpenApp=")
                .append(this.shouldOpenApp).append(", redirectUrl=").append(this.redirectUrl).append(", fallbackUrl=").append(this.fallbackUrl).append(")").toString();
    }
}
