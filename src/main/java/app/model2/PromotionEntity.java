/*
 * Holds one promotion record of thirteen fields set once by the constructor, and converts it into
 * a PromotionModel. The conversion maps the type string to a PromotionType and turns each
 * redemption channel string into a Channel. It fills five list arguments with one shared empty
 * list. It also derives a DiscountQuota and an exhausted flag from the three remaining-quota
 * counts. equals, hashCode and toString cover all thirteen fields in declaration order.
 */
package app.model2;

import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.model.Channel;
import app.model.DiscountQuota;
import app.model.PromotionType;

public final class PromotionEntity {

    public final String id;

    public final String name;

    public final String coverUrl;

    public final Date validSince;

    public final Date validUntil;

    public final String partner;

    public final String type;

    public final String partnerLogoUrl;

    public final List<String> redemptionChannels;

    /**
     * The three quota counts are boxed Integers. toPromotionModel never treats a null count as
     * exhausted; only a value of exactly 0 counts. For example, per-customer 3, total 0 and
     * per-day 0 give TOTAL_REACHED and a true flag. All three null give UNLIMITED and false. The
     * flag is true whenever any of the three is 0, whichever DiscountQuota was chosen.
     */
    public final Integer quotaPerCustomerRemaining;

    public final Integer quotaPerDayRemaining;

    public final Integer totalQuotaRemaining;

    public final int sortingOrder;

    public PromotionEntity(String id, String name, String coverUrl, Date validSince, Date validUntil, String partner, String type, String partnerLogoUrl, List<String> redemptionChannels, Integer quotaPerCustomerRemaining, Integer quotaPerDayRemaining, Integer totalQuotaRemaining, int sortingOrder) {
        this.id = id;
        this.name = name;
        this.coverUrl = coverUrl;
        this.validSince = validSince;
        this.validUntil = validUntil;
        this.partner = partner;
        this.type = type;
        this.partnerLogoUrl = partnerLogoUrl;
        this.redemptionChannels = redemptionChannels;
        this.quotaPerCustomerRemaining = quotaPerCustomerRemaining;
        this.quotaPerDayRemaining = quotaPerDayRemaining;
        this.totalQuotaRemaining = totalQuotaRemaining;
        this.sortingOrder = sortingOrder;
    }

    /**
     * Builds a new PromotionModel on every call and leaves this object unchanged, so calling it
     * repeatedly gives equal inputs to the model.
     */
    public final PromotionModel toPromotionModel() {
        // The match is exact and case-sensitive. "COUPON" gives COUPON and "VOUCHER" gives
        // VOUCHER. Any other value, including null or "coupon", falls through to PROMOTION,
        // because Objects.equals accepts a null type.
        PromotionType promotionType = Objects.equals(type, "COUPON")
                ? PromotionType.COUPON
                : (Objects.equals(type, "VOUCHER")
                ? PromotionType.VOUCHER
                : PromotionType.PROMOTION);
        // One empty list from Collections.emptyList is shared by five arguments. Adding to any of
        // them throws UnsupportedOperationException.
        List emptyList = Collections.emptyList();
        // The list is sized to the source and keeps the source order. Each string goes straight to
        // Channel.valueOf with no other mapping, so it must match a Channel name exactly.
        List<Channel> channels = new ArrayList<>(this.redemptionChannels.size());
        for (String channel : this.redemptionChannels) {
            channels.add(Channel.valueOf(channel));
        }

        // Arguments are passed in the order the PromotionModel constructor takes them. The three
        // quota counts go through unchanged, followed by the derived DiscountQuota and the flag.
        return new PromotionModel(
                this.id,
                this.name,
                this.coverUrl,
                this.validSince,
                this.validUntil,
                this.partner,
                "",
                promotionType,
                this.partnerLogoUrl,
                emptyList,
                emptyList,
                emptyList,
                channels,
                emptyList,
                emptyList,
                this.quotaPerCustomerRemaining,
                this.quotaPerDayRemaining,
                this.totalQuotaRemaining,
                // The first exhausted quota decides: per customer, then total, then per day.
                (this.quotaPerCustomerRemaining != null) && (quotaPerCustomerRemaining == 0)
                        ? DiscountQuota.CUSTOMER_REACHED
                        : ((totalQuotaRemaining != null && totalQuotaRemaining == 0)
                        ? DiscountQuota.TOTAL_REACHED
                        : ((quotaPerDayRemaining != null && quotaPerDayRemaining == 0)
                        ? DiscountQuota.DAILY_REACHED
                        : DiscountQuota.UNLIMITED)),
                (quotaPerCustomerRemaining != null && quotaPerCustomerRemaining == 0)
                        || (quotaPerDayRemaining != null && quotaPerDayRemaining == 0)
                        || (totalQuotaRemaining != null && totalQuotaRemaining == 0)
        );
    }

    /**
     * The quota fields go through Objects.equals, so Integer values are compared rather than
     * object identity, and a null quota equals only another null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromotionEntity)) {
            return false;
        } else {
            PromotionEntity entity = (PromotionEntity)other;
            if (!Objects.equals(this.id, entity.id)) {
                return false;
            } else if (!Objects.equals(this.name, entity.name)) {
                return false;
            } else if (!Objects.equals(this.coverUrl, entity.coverUrl)) {
                return false;
            } else if (!Objects.equals(this.validSince, entity.validSince)) {
                return false;
            } else if (!Objects.equals(this.validUntil, entity.validUntil)) {
                return false;
            } else if (!Objects.equals(this.partner, entity.partner)) {
                return false;
            } else if (!Objects.equals(this.type, entity.type)) {
                return false;
            } else if (!Objects.equals(this.partnerLogoUrl, entity.partnerLogoUrl)) {
                return false;
            } else if (!Objects.equals(this.redemptionChannels, entity.redemptionChannels)) {
                return false;
            } else if (!Objects.equals(this.quotaPerCustomerRemaining, entity.quotaPerCustomerRemaining)) {
                return false;
            } else if (!Objects.equals(this.quotaPerDayRemaining, entity.quotaPerDayRemaining)) {
                return false;
            } else if (!Objects.equals(this.totalQuotaRemaining, entity.totalQuotaRemaining)) {
                return false;
            } else {
                return this.sortingOrder == entity.sortingOrder;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The fold runs in the same order as equals. The id hash starts multiplied by 31, each
        // field is added and then multiplied, and sortingOrder is added last without a multiply.
        // validSince, validUntil, partnerLogoUrl and the three quotas each add 0 when null.
        int result = this.id.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.coverUrl.hashCode()) * 31;
        result = (result + (this.validSince == null ? 0 : this.validSince.hashCode())) * 31;
        result = (result + (this.validUntil == null ? 0 : this.validUntil.hashCode())) * 31;
        result = (result + this.partner.hashCode()) * 31;
        result = (result + this.type.hashCode()) * 31;
        result = (result + (this.partnerLogoUrl == null ? 0 : this.partnerLogoUrl.hashCode())) * 31;
        // The channel list hash depends on element order, which matches the ordered list
        // comparison in equals.
        result = (result + this.redemptionChannels.hashCode()) * 31;
        result = (result + (this.quotaPerCustomerRemaining == null ? 0 : this.quotaPerCustomerRemaining.hashCode())) * 31;
        result = (result + (this.quotaPerDayRemaining == null ? 0 : this.quotaPerDayRemaining.hashCode())) * 31;
        result = (result + (this.totalQuotaRemaining == null ? 0 : this.totalQuotaRemaining.hashCode())) * 31;
        return Integer.hashCode(this.sortingOrder) + result;
    }

    @Override
    public final String toString() {
        // Built with a StringBuilder over several statements, listing all thirteen fields in
        // declaration order as name=value.
        StringBuilder builder = (new StringBuilder("PromotionEntity(id=")).append(this.id).append(", name=").append(this.name).append(", coverUrl=").append(this.coverUrl).append(", validSince=");
        builder.append(this.validSince).append(", validUntil=").append(this.validUntil).append(", partner=").append(this.partner).append(", type=").append(this.type).append(", partnerLogoUrl=");
        builder.append(this.partnerLogoUrl).append(", redemptionChannels=").append(this.redemptionChannels).append(", quotaPerCustomerRemaining=").append(this.quotaPerCustomerRemaining).append(", quotaPerDayRemaining=").append(this.quotaPerDayRemaining).append(", totalQuotaRemaining=").append(this.totalQuotaRemaining).append(", sortingOrder=");
        builder.append(this.sortingOrder).append(")");
        return builder.toString();
    }
}
