/*
 * Immutable ad entry pairing a banner image URL, a slot and a link URL with an optional link
 * target; equality and hashing cover all four values.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppAdsItem {
    public final String bannerUrl;
    public final String slot;
    public final String linkUrl;
    public final LinkTarget linkTarget;

    public AppAdsItem(String bannerUrl, String slot, String linkUrl, LinkTarget linkTarget) {
        super();
        // A null for any of the three strings throws here, before any field is set, which is what
        // lets hashCode call their hashCode without checks; linkTarget alone may be null.
        Intrinsics.checkNotNullParameter(bannerUrl, "bannerUrl");
        Intrinsics.checkNotNullParameter(slot, "slot");
        Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
        this.bannerUrl = bannerUrl;
        this.slot = slot;
        this.linkUrl = linkUrl;
        this.linkTarget = linkTarget;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AppAdsItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bannerUrl, ((AppAdsItem)other).bannerUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.slot, ((AppAdsItem)other).slot)) {
            return false;
        }
        // The strings are compared with equals, but the targets with ==, so they match only when
        // they are the same instance or both null.
        return Intrinsics.areEqual(this.linkUrl, ((AppAdsItem)other).linkUrl) ? this.linkTarget == ((AppAdsItem)other).linkTarget : false;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold over the strings in declaration order; the trailing * 31 leaves room
        // for the target, which adds 0 when null.
        int hash = ((this.bannerUrl.hashCode() * 0x1F + this.slot.hashCode()) * 0x1F + this.linkUrl.hashCode()) * 0x1F;
        return (this.linkTarget == null ? 0 : this.linkTarget.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        return "AppAdsItem(bannerUrl=" + this.bannerUrl + ", slot=" + this.slot + ", linkUrl=" + this.linkUrl + ", linkTarget=" + this.linkTarget + ")";
    }
}
