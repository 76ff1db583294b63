/*
 * Holds one ad item read through kotlinx.serialization: a required banner URL plus an optional
 * slot, link URL and link target. The constructor takes a bit mask of which fields were present,
 * rejects a missing banner and sets each absent optional field to null. equals, hashCode and
 * toString cover all four fields in serial order.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AppAdsItemJson {
    public static final AppAdsItemJsonSerializerProvider Companion = new AppAdsItemJsonSerializerProvider();
    public final String bannerUrl;
    public final String linkTarget;
    public final String linkUrl;
    public final String slot;

    /**
     * Bit 0 of seenMask marks bannerUrl, bit 1 slot, bit 2 linkUrl and bit 3 linkTarget. The
     * parameters are in serial order, not in field declaration order.
     */
    public AppAdsItemJson(int seenMask, String bannerUrl, String slot, String linkUrl, String linkTarget) {
        // bannerUrl is required.
        if (1 != (seenMask & 1)) {
            // throwMissingFieldException raises kotlinx.serialization's MissingFieldException for
            // the bits of the required mask 1 that are absent, so control does not reach the throw
            // null after it.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AppAdsItemJsonSerializer.descriptor);
            throw null;
        }
        this.bannerUrl = bannerUrl;
        // A clear bit yields null even when a non-null argument was passed: seenMask 0x1 with slot
        // "top" stores null.
        this.slot = (seenMask & 2) == 0 ? null : slot;
        this.linkUrl = (seenMask & 4) == 0 ? null : linkUrl;
        this.linkTarget = (seenMask & 8) == 0 ? null : linkTarget;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof AppAdsItemJson) && Intrinsics.areEqual(this.bannerUrl, ((AppAdsItemJson) obj).bannerUrl) && Intrinsics.areEqual(this.slot, ((AppAdsItemJson) obj).slot) && Intrinsics.areEqual(this.linkUrl, ((AppAdsItemJson) obj).linkUrl) && Intrinsics.areEqual(this.linkTarget, ((AppAdsItemJson) obj).linkTarget));
    }

    public int hashCode() {
        // bannerUrl is hashed directly, and each optional field adds 0 when null. The running
        // total is multiplied by 31 before each addition.
        int hashCode = this.bannerUrl.hashCode() * 31;
        String str = this.slot;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.linkUrl;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.linkTarget;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return new StringBuilder("AppAdsItemJson(bannerUrl=").append(this.bannerUrl).append(", slot=").append(this.slot).append(", linkUrl=").append(this.linkUrl).append(", linkTarget=").append(this.linkTarget).append(")").toString();
    }
}
