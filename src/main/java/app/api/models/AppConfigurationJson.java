/*
 * Carries application configuration read through kotlinx.serialization: a required name plus
 * twelve optional settings. These cover ads, a map search radius, three timing or limit numbers,
 * platform data, payment methods, ad slots, maintenance, discounts and two nested config blocks.
 * The decoder builds an instance through the presence-mask constructor, which insists on name and
 * stores null for every other absent element. The static serializers table supplies element
 * serializers for the two string lists, and instances are immutable once built.
 */
package app.api.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class AppConfigurationJson {
    /**
     * Shared companion whose holder type gives kotlinx.serialization access to this class's
     * serializer.
     */
    public static final AppConfigurationJsonSerializerHolder Companion = new AppConfigurationJsonSerializerHolder();

    /**
     * Per-element serializer table indexed like the fields, with name at 0 through mpass at 12.
     * Only positions 7 and 8 (paymentMethods and enabledAdSlots) hold a serializer, each a list
     * serializer of strings, and every other position is null.
     */
    public static final KSerializer[] serializers;
    public final String name;
    public final AdsJson ads;
    public final Double mapSearchRadius;
    public final Double myTicketBufferTime;
    public final Double showtimeExpiration;
    public final PlatformJson platform;
    public final Integer orderCompleteMaximumRetries;
    public final List<String> paymentMethods;
    public final List<String> enabledAdSlots;
    public final MaintenanceJson maintenance;
    public final DiscountsJson discountsJson;
    public final MgenConfigJson mgen;
    public final MpassConfigJson mpass;

    static {
        // One StringSerializer instance is shared by both list serializers.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer), null, null, null, null};
    }

    /**
     * Presence-mask constructor where bit 1 << k is set when the element at position k in field
     * order was decoded, so 1 means name and 4096 means mpass. Bit 1 is mandatory and every other
     * clear bit stores null. For example, i = 129 (1 + 128) keeps name and paymentMethods and
     * nulls the other eleven fields.
     */
    public AppConfigurationJson(int i, String str, AdsJson adsJson, Double d, Double d2, Double d3, PlatformJson platformJson, Integer num, List list, List list2, MaintenanceJson maintenanceJson, DiscountsJson discountsJson, MgenConfigJson mgenConfigJson, MpassConfigJson mpassConfigJson) {
        // A clear lowest bit means name was absent from input, and that is reported against
        // AppConfigurationJsonSerializer's descriptor as a missing-field error.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, AppConfigurationJsonSerializer.descriptor);
            // throwMissingFieldException raises the error itself, and this throw ends the path so
            // Java treats the final fields as assigned only when construction continues.
            throw null;
        }
        // Only presence is checked here, not the value, so name is stored exactly as passed.
        this.name = str;
        if ((i & 2) == 0) {
            this.ads = null;
        } else {
            this.ads = adsJson;
        }
        if ((i & 4) == 0) {
            this.mapSearchRadius = null;
        } else {
            this.mapSearchRadius = d;
        }
        if ((i & 8) == 0) {
            this.myTicketBufferTime = null;
        } else {
            this.myTicketBufferTime = d2;
        }
        if ((i & 16) == 0) {
            this.showtimeExpiration = null;
        } else {
            this.showtimeExpiration = d3;
        }
        if ((i & 32) == 0) {
            this.platform = null;
        } else {
            this.platform = platformJson;
        }
        if ((i & 64) == 0) {
            this.orderCompleteMaximumRetries = null;
        } else {
            this.orderCompleteMaximumRetries = num;
        }
        if ((i & 128) == 0) {
            this.paymentMethods = null;
        } else {
            this.paymentMethods = list;
        }
        if ((i & 256) == 0) {
            this.enabledAdSlots = null;
        } else {
            this.enabledAdSlots = list2;
        }
        if ((i & 512) == 0) {
            this.maintenance = null;
        } else {
            this.maintenance = maintenanceJson;
        }
        if ((i & 1024) == 0) {
            this.discountsJson = null;
        } else {
            this.discountsJson = discountsJson;
        }
        if ((i & 2048) == 0) {
            this.mgen = null;
        } else {
            this.mgen = mgenConfigJson;
        }
        if ((i & 4096) == 0) {
            this.mpass = null;
        } else {
            this.mpass = mpassConfigJson;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfigurationJson)) {
            return false;
        }
        AppConfigurationJson appConfigurationJson = (AppConfigurationJson) obj;
        // Compares every field with null-safe Intrinsics.areEqual in declaration order and returns
        // false at the first mismatch.
        if (!Intrinsics.areEqual(this.name, appConfigurationJson.name) || !Intrinsics.areEqual(this.ads, appConfigurationJson.ads) || !Intrinsics.areEqual(this.mapSearchRadius, appConfigurationJson.mapSearchRadius) || !Intrinsics.areEqual(this.myTicketBufferTime, appConfigurationJson.myTicketBufferTime) || !Intrinsics.areEqual(this.showtimeExpiration, appConfigurationJson.showtimeExpiration) || !Intrinsics.areEqual(this.platform, appConfigurationJson.platform) || !Intrinsics.areEqual(this.orderCompleteMaximumRetries, appConfigurationJson.orderCompleteMaximumRetries) || !Intrinsics.areEqual(this.paymentMethods, appConfigurationJson.paymentMethods) || !Intrinsics.areEqual(this.enabledAdSlots, appConfigurationJson.enabledAdSlots) || !Intrinsics.areEqual(this.maintenance, appConfigurationJson.maintenance) || !Intrinsics.areEqual(this.discountsJson, appConfigurationJson.discountsJson) || !Intrinsics.areEqual(this.mgen, appConfigurationJson.mgen) || !Intrinsics.areEqual(this.mpass, appConfigurationJson.mpass)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Accumulates h = h * 31 + part for each field in declaration order, where a null field's
        // part is 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        AdsJson adsJson = this.ads;
        int iHashCode2 = (iHashCode + (adsJson == null ? 0 : adsJson.hashCode())) * 31;
        Double d = this.mapSearchRadius;
        int iHashCode3 = (iHashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.myTicketBufferTime;
        int iHashCode4 = (iHashCode3 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.showtimeExpiration;
        int iHashCode5 = (iHashCode4 + (d3 == null ? 0 : d3.hashCode())) * 31;
        PlatformJson platformJson = this.platform;
        int iHashCode6 = (iHashCode5 + (platformJson == null ? 0 : platformJson.hashCode())) * 31;
        Integer num = this.orderCompleteMaximumRetries;
        int iHashCode7 = (iHashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        List<String> list = this.paymentMethods;
        int iHashCode8 = (iHashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        List<String> list2 = this.enabledAdSlots;
        int iHashCode9 = (iHashCode8 + (list2 == null ? 0 : list2.hashCode())) * 31;
        MaintenanceJson maintenanceJson = this.maintenance;
        int iHashCode10 = (iHashCode9 + (maintenanceJson == null ? 0 : maintenanceJson.message.hashCode())) * 31;
        DiscountsJson discountsJson = this.discountsJson;
        int iHashCode11 = (iHashCode10 + (discountsJson == null ? 0 : discountsJson.hashCode())) * 31;
        MgenConfigJson mgenConfigJson = this.mgen;
        int iHashCode12 = (iHashCode11 + (mgenConfigJson == null ? 0 : mgenConfigJson.hashCode())) * 31;
        MpassConfigJson mpassConfigJson = this.mpass;
        if (mpassConfigJson != null) {
            i = mpassConfigJson.hashCode();
        }
        return iHashCode12 + i;
    }

    /**
     * Nested objects are printed through their own toString and the two lists through the List's
     * toString, with nulls printed as the text null.
     */
    public String toString() {
        StringBuilder simplaySb = new StringBuilder("AppConfigurationJson(name=");
        simplaySb.append(this.name);
        simplaySb.append(", ads=");
        simplaySb.append(this.ads);
        simplaySb.append(", mapSearchRadius=");
        simplaySb.append(this.mapSearchRadius);
        simplaySb.append(", myTicketBufferTime=");
        simplaySb.append(this.myTicketBufferTime);
        simplaySb.append(", showtimeExpiration=");
        simplaySb.append(this.showtimeExpiration);
        simplaySb.append(", platform=");
        simplaySb.append(this.platform);
        simplaySb.append(", orderCompleteMaximumRetries=");
        simplaySb.append(this.orderCompleteMaximumRetries);
        simplaySb.append(", paymentMethods=");
        simplaySb.append(this.paymentMethods);
        simplaySb.append(", enabledAdSlots=");
        simplaySb.append(this.enabledAdSlots);
        simplaySb.append(", maintenance=");
        simplaySb.append(this.maintenance);
        simplaySb.append(", discountsJson=");
        simplaySb.append(this.discountsJson);
        simplaySb.append(", mgen=");
        simplaySb.append(this.mgen);
        simplaySb.append(", mpass=");
        simplaySb.append(this.mpass);
        simplaySb.append(')');
        return simplaySb.toString();
    }
}
