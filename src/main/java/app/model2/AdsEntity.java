/*
 * Holds one advertisement record in five public final fields that the constructor sets once: a
 * numeric id, a banner address, a slot string, a link address and a LinkTarget. equals, hashCode
 * and toString all read the same five fields in the same order. Two instances built from the same
 * values therefore compare equal and give the same hash.
 */
package app.model2;

import java.util.Objects;

import app.model.LinkTarget;

public final class AdsEntity {

    public final int id;

    public final String bannerUrl;

    public final String slot;

    public final String linkUrl;

    public final LinkTarget linkTarget;

    public AdsEntity(int id, String bannerUrl, String slot, String linkUrl, LinkTarget linkTarget) {
        this.id = id;
        this.bannerUrl = bannerUrl;
        this.slot = slot;
        this.linkUrl = linkUrl;
        this.linkTarget = linkTarget;
    }

    /**
     * Compares field by field and returns false at the first difference. The strings go through
     * Objects.equals, so null matches null. linkTarget is compared by reference with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof AdsEntity)) {
                return false;
            } else {
                AdsEntity entity = (AdsEntity)other;
                if (this.id != entity.id) {
                    return false;
                } else if (!Objects.equals(this.bannerUrl, entity.bannerUrl)) {
                    return false;
                } else if (!Objects.equals(this.slot, entity.slot)) {
                    return false;
                } else if (!Objects.equals(this.linkUrl, entity.linkUrl)) {
                    return false;
                } else {
                    return this.linkTarget == entity.linkTarget;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        result = (result * 31 + this.bannerUrl.hashCode()) * 31;
        result = (result + this.slot.hashCode()) * 31;
        result = (result + this.linkUrl.hashCode()) * 31;
        LinkTarget target = this.linkTarget;
        result += target == null ? 0 : target.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AdsEntity(id=" + this.id + ", bannerUrl=" + this.bannerUrl + ", slot=" + this.slot + ", linkUrl=" + this.linkUrl + ", linkTarget=" + this.linkTarget + ")";
    }
}
