/*
 * Holds a discount looked up by code: id, name, cover image, validity bounds, an optional partner,
 * a description and a Type of PROMOTION or COUPON. The constructor checks the serializer's bit
 * mask so that every property but partner must have been read, and it sets partner to null when it
 * was absent. equals, hashCode and toString cover all eight properties in declaration order, and
 * type is compared by identity as an enum. The Type enum supplies its serializer lazily.
 */
package app.api.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LookupDiscountJson {

    public final String id;
    public final String name;
    public final String coverUrl;
    /**
     * validSince and validUntil stay the raw strings from JSON; nothing here parses or orders
     * them.
     */
    public final String validSince;
    public final String validUntil;
    public final Partner partner;
    public final String description;
    public final Type type;

    // seen is the bit mask of the properties read by the serializer; all but partner are required.
    public LookupDiscountJson(int seen, String id, String name, String coverUrl, String validSince, String validUntil, Partner partner, String description, Type type) {
        // 0xdf is 223, binary 11011111. Bits 0-4 and 6-7 are required; bit 5 (0x20, partner) is
        // the only one left out. A missing required bit calls throwMissingFieldException and construction never
        // completes.
        if (223 != (seen & 0xdf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 223, LookupDiscountJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.coverUrl = coverUrl;
        this.validSince = validSince;
        this.validUntil = validUntil;
        // Bit 5 is the only one tested again, because the check above already guarantees all the
        // others.
        if ((seen & 0x20) == 0) {
            this.partner = null;
        } else {
            this.partner = partner;
        }
        this.description = description;
        this.type = type;
    }

    @Override
    public String toString() {
        return "LookupDiscountJson(id=" + this.id + ", name=" + this.name + ", coverUrl=" + this.coverUrl + ", validSince=" + this.validSince + ", validUntil=" + this.validUntil + ", partner=" + this.partner + ", description=" + this.description + ", type=" + this.type + ')';
    }

    @Override
    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        int result = this.name.hashCode();
        int result2 = ((((((hash + result) * 31 + this.coverUrl.hashCode()) * 31) + this.validSince.hashCode()) * 31) + this.validUntil.hashCode()) * 31;
        Partner partner = this.partner;
        // A null partner adds 0 in its slot of the 31-based chain, which keeps hashCode in line
        // with equals, where two null partners are equal.
        int hashCode = partner == null ? 0 : partner.hashCode();
        return ((((result2 + hashCode) * 31) + this.description.hashCode()) * 31) + this.type.hashCode();
    }

    /**
     * Only index 7, type, carries a serializer here, taken from Type.Companion; the other seven
     * slots are null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, Type.Companion.serializer()};
    public static final LookupDiscountJsonSerializerHolder Companion = new LookupDiscountJsonSerializerHolder();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LookupDiscountJson)) {
            return false;
        }
        LookupDiscountJson lookupDiscountJson = (LookupDiscountJson) other;
        if (!Intrinsics.areEqual(this.id, lookupDiscountJson.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, lookupDiscountJson.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, lookupDiscountJson.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validSince, lookupDiscountJson.validSince)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validUntil, lookupDiscountJson.validUntil)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partner, lookupDiscountJson.partner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, lookupDiscountJson.description)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough for type.
        if (this.type != lookupDiscountJson.type) {
            return false;
        }
        return true;
    }

    /** The kind of discount a looked-up code stands for. */
    public enum Type {
        PROMOTION,
        COUPON;

        public static final ChannelJsonCompanion Companion = new ChannelJsonCompanion();
        /**
         * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller
         * sees the first value published.
         */
        public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> LookupDiscountTypeSerializer.INSTANCE.getSerializer());
    }
}
