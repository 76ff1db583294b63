/*
 * Holds one immutable snapshot of app settings: identity strings, ad switches, three double-valued
 * settings, update flags, a retry count, two string lists and five nested models. Every field is
 * public final and set once by the constructor, which stores each argument without null checks or
 * copying. equals, hashCode and toString all walk the fields in declaration order, so two
 * snapshots built from the same values compare equal and give the same hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import binding.ImageBindingAdapters;

public final class AppConfigurationModel {

    public final String name;

    public final String adsId;

    public final boolean isAdEnabled;

    public final double mapSearchRadius;

    public final double myTicketBufferTime;

    public final double showtimeExpiration;

    public final PlatformModel platform;

    public final boolean shouldUpdate;

    public final boolean forceUpdate;

    public final int orderCompleteMaximumRetries;

    /**
     * Comes from a raw List parameter, so the String element type is an unchecked conversion and
     * is not verified when the object is built.
     */
    public final List<String> paymentMethods;

    public final List<String> enabledAdSlots;

    public final MaintenanceModel maintenance;

    public final DiscountsModel discounts;

    public final AccountVisibilityModel mgen;

    public final MpassModel mpass;

    /**
     * Arguments map one to one onto the fields in the same order. No parameter passes through
     * Intrinsics.checkNotNullParameter, so a null is stored and only surfaces later, when hashCode
     * dereferences that field.
     */
    public AppConfigurationModel(String name, String adsId, boolean isAdEnabled, double mapSearchRadius, double myTicketBufferTime, double showtimeExpiration, PlatformModel platform, boolean shouldUpdate, boolean forceUpdate, int orderCompleteMaximumRetries, List paymentMethods, List enabledAdSlots, MaintenanceModel maintenance, DiscountsModel discounts, AccountVisibilityModel mgen, MpassModel mpass) {
        this.name = name;
        this.adsId = adsId;
        this.isAdEnabled = isAdEnabled;
        this.mapSearchRadius = mapSearchRadius;
        this.myTicketBufferTime = myTicketBufferTime;
        this.showtimeExpiration = showtimeExpiration;
        this.platform = platform;
        this.shouldUpdate = shouldUpdate;
        this.forceUpdate = forceUpdate;
        this.orderCompleteMaximumRetries = orderCompleteMaximumRetries;
        this.paymentMethods = paymentMethods;
        this.enabledAdSlots = enabledAdSlots;
        this.maintenance = maintenance;
        this.discounts = discounts;
        this.mgen = mgen;
        this.mpass = mpass;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppConfigurationModel)) return false;
        AppConfigurationModel that = (AppConfigurationModel) other;
        // The three doubles use Double.compare rather than ==, so two NaN values count as equal
        // while 0.0 and -0.0 do not: mapSearchRadius 0.0 against -0.0 gives a compare result of 1,
        // and the snapshots differ. Object fields go through Intrinsics.areEqual, which treats two
        // nulls as equal.
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.adsId, that.adsId) && this.isAdEnabled == that.isAdEnabled && Double.compare(this.mapSearchRadius, that.mapSearchRadius) == 0 && Double.compare(this.myTicketBufferTime, that.myTicketBufferTime) == 0 && Double.compare(this.showtimeExpiration, that.showtimeExpiration) == 0 && Intrinsics.areEqual(this.platform, that.platform) && this.shouldUpdate == that.shouldUpdate && this.forceUpdate == that.forceUpdate && this.orderCompleteMaximumRetries == that.orderCompleteMaximumRetries && Intrinsics.areEqual(this.paymentMethods, that.paymentMethods) && Intrinsics.areEqual(this.enabledAdSlots, that.enabledAdSlots) && Intrinsics.areEqual(this.maintenance, that.maintenance) && Intrinsics.areEqual(this.discounts, that.discounts) && Intrinsics.areEqual(this.mgen, that.mgen) && Intrinsics.areEqual(this.mpass, that.mpass);
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a running total in which each step adds the next field's hash and
        // multiplies by 31, with int overflow wrapping silently. name, adsId, paymentMethods,
        // enabledAdSlots, discounts, mgen and mpass are dereferenced directly and throw on null,
        // while platform and maintenance add 0 when null.
        int result = this.name.hashCode() * 31;
        int result2 = (result + this.adsId.hashCode()) * 31;
        // The boolean fields are folded in through ImageBindingAdapters.hashBoolean, which is
        // given the running value and 31, instead of the inline add-and-multiply step.
        int result3 = ImageBindingAdapters.hashBoolean(this.isAdEnabled, result2, 31);
        int result4 = (result3 + Double.hashCode(this.mapSearchRadius)) * 31;
        int result5 = (result4 + Double.hashCode(this.myTicketBufferTime)) * 31;
        int result6 = (result5 + Double.hashCode(this.showtimeExpiration)) * 31;
        PlatformModel platform = this.platform;
        int result7 = (result6 + (platform == null ? 0 : platform.hashCode())) * 31;
        int result8 = ImageBindingAdapters.hashBoolean(this.shouldUpdate, result7, 31);
        int result9 = ImageBindingAdapters.hashBoolean(this.forceUpdate, result8, 31);
        int result10 = (result9 + Integer.hashCode(this.orderCompleteMaximumRetries)) * 31;
        int result11 = (result10 + this.paymentMethods.hashCode()) * 31;
        int result12 = (result11 + this.enabledAdSlots.hashCode()) * 31;
        MaintenanceModel maintenance = this.maintenance;
        // Only the maintenance message feeds the hash, not the whole maintenance object that
        // equals compares.
        int result13 = (result12 + (maintenance != null ? maintenance.message.hashCode() : 0)) * 31;
        int result14 = (this.discounts.hashCode() + result13) * 31;
        int result15 = (this.mgen.hashCode() + result14) * 31;
        // The last field, mpass, is added without a final multiplication by 31.
        return this.mpass.hashCode() + result15;
    }

    @Override
    public final String toString() {
        return "AppConfigurationModel(name=" + this.name + ", adsId=" + this.adsId + ", isAdEnabled=" + this.isAdEnabled + ", mapSearchRadius=" + this.mapSearchRadius + ", myTicketBufferTime=" + this.myTicketBufferTime + ", showtimeExpiration=" + this.showtimeExpiration + ", platform=" + this.platform + ", shouldUpdate=" + this.shouldUpdate + ", forceUpdate=" + this.forceUpdate + ", orderCompleteMaximumRetries=" + this.orderCompleteMaximumRetries + ", paymentMethods=" + this.paymentMethods + ", enabledAdSlots=" + this.enabledAdSlots + ", maintenance=" + this.maintenance + ", discounts=" + this.discounts + ", mgen=" + this.mgen + ", mpass=" + this.mpass + ")";
    }
}
