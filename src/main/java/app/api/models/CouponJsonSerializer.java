/*
 * Turns CouponJson to and from a 16-element structured form through kotlinx.serialization. The
 * static block builds the descriptor, and its element order fixes every index used here.
 * deserialize reads elements by index in any order, records one bit per element and hands that
 * mask with the values to the CouponJson constructor. serialize always writes id, and writes the
 * other fifteen only when they are non-null or when the encoder asks for defaults. Slots 7 to 12
 * share their serializers with CouponJson.$childSerializers, and slot 6 delegates to
 * CouponPartnerJsonSerializer.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class CouponJsonSerializer implements GeneratedSerializer {
    /**
     * Shared by getDescriptor, deserialize and serialize. The position of each addElement call in
     * the static block is the index the switch cases and encode calls use, so reordering those
     * calls alone changes the mapping.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Java runs static initializers in textual order, so this is assigned before the static block
     * runs and the descriptor constructor receives this instance rather than null.
     */
    public static final CouponJsonSerializer INSTANCE = new CouponJsonSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Each position equals its element index. Slots 0-5 use StringSerializer.INSTANCE and slot 6 the partner
     * serializer. Slots 7-12 come from CouponJson.childSerializers and slots 13-15 use IntSerializer.INSTANCE.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Every entry is wrapped with getNullable, so each of the 16 elements accepts an explicit
        // null. Only entries 7 to 12 of the model's array are read.
        KSerializer[] kSerializers = CouponJson.$childSerializers;
        return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CouponPartnerJsonSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(kSerializers[7]), BuiltinSerializersKt.getNullable(kSerializers[8]),
        BuiltinSerializersKt.getNullable(kSerializers[9]), BuiltinSerializersKt.getNullable(kSerializers[10]),
        BuiltinSerializersKt.getNullable(kSerializers[11]), BuiltinSerializersKt.getNullable(kSerializers[12]),
        BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        // Fails at once on a null decoder, before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder2, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = CouponJsonSerializer.descriptor;
        // Every element read goes through this CompositeDecoder, which must be closed with
        // endStructure on the same descriptor after the loop.
        CompositeDecoder decoder = decoder2.beginStructure(serialDescriptor);
        KSerializer[] kSerializers = CouponJson.$childSerializers;
        // The return value is not used, so decoding always takes the decodeElementIndex loop
        // below, which accepts elements in any order.
        decoder.decodeSequentially();
        // Each holder starts at null and is passed back as the previous value. An element that
        // never arrives stays null, and a repeated index is decoded again into the same holder.
        Object id = null, name = null, coverUrl = null,
                validUntil = null, validSince = null, description = null,
                partner = null, cinemas = null, movies = null,
                days = null, redemptionChannels = null, activeKioskRedemptions = null,
                seatTypes = null, quotaPerCustomerRemaining = null, quotaPerDayRemaining = null,
                totalQuotaRemaining = null;
        // one bit per decoded element, passed on to the model constructor
        int i = 0;
        boolean reading = true;
        // The loop runs until t returns -1. An index outside 0..15 throws UnknownFieldException with that index.
        while (reading) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // Index -1 means no more elements. The flag ends the loop instead of a return,
                    // so endStructure still runs.
                    reading = false;
                    break;
                // Each case reads with the serializer for its slot and sets bit 1 << index: 1 for
                // case 0, 64 for case 6.
                case 0:
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    id = decoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, id);
                    i |= 1;
                    break;
                case 1:
                    StringSerializer stringSerializer1 = StringSerializer.INSTANCE;
                    name = decoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer1, name);
                    i |= 2;
                    break;
                case 2:
                    StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                    coverUrl = decoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer2, coverUrl);
                    i |= 4;
                    break;
                case 3:
                    StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                    validUntil = decoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer3, validUntil);
                    i |= 8;
                    break;
                case 4:
                    StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
                    validSince = decoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer4, validSince);
                    i |= 0x10;
                    break;
                case 5:
                    StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
                    description = decoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer5, description);
                    i |= 32;
                    break;
                // The value returned by CouponPartnerJsonSerializer is later cast to PartnerJson,
                // so the two have to agree.
                case 6:
                    partner = decoder.decodeNullableSerializableElement(serialDescriptor, 6, CouponPartnerJsonSerializer.INSTANCE, partner);
                    i |= 64;
                    break;
                // In cases 7 to 12 the bit is set before the read. Since i is local and a failed
                // read leaves the method, this order makes no visible difference.
                case 7:
                    i |= 128;
                    KSerializer kSerializer = kSerializers[7];
                    cinemas = decoder.decodeNullableSerializableElement(serialDescriptor, 7, kSerializer, cinemas);
                    break;
                case 8:
                    i |= 256;
                    KSerializer kSerializer1 = kSerializers[8];
                    movies = decoder.decodeNullableSerializableElement(serialDescriptor, 8, kSerializer1, movies);
                    break;
                case 9:
                    i |= 512;
                    KSerializer kSerializer2 = kSerializers[9];
                    days = decoder.decodeNullableSerializableElement(serialDescriptor, 9, kSerializer2, days);
                    break;
                case 10:
                    i |= 1024;
                    KSerializer kSerializer3 = kSerializers[10];
                    redemptionChannels = decoder.decodeNullableSerializableElement(serialDescriptor, 10, kSerializer3, redemptionChannels);
                    break;
                case 11:
                    i |= 2048;
                    KSerializer kSerializer4 = kSerializers[11];
                    activeKioskRedemptions = decoder.decodeNullableSerializableElement(serialDescriptor, 11, kSerializer4, activeKioskRedemptions);
                    break;
                case 12:
                    i |= 4096;
                    KSerializer kSerializer5 = kSerializers[12];
                    seatTypes = decoder.decodeNullableSerializableElement(serialDescriptor, 12, kSerializer5, seatTypes);
                    break;
                // Slots 13 to 15 decode through IntSerializer and come out as boxed Integer values
                // or null.
                case 13:
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    quotaPerCustomerRemaining = decoder.decodeNullableSerializableElement(serialDescriptor, 13, intSerializer, quotaPerCustomerRemaining);
                    i |= 0x2000;
                    break;
                case 14:
                    IntSerializer intSerializer1 = IntSerializer.INSTANCE;
                    quotaPerDayRemaining = decoder.decodeNullableSerializableElement(serialDescriptor, 14, intSerializer1, quotaPerDayRemaining);
                    i |= 0x4000;
                    break;
                case 15:
                    IntSerializer intSerializer2 = IntSerializer.INSTANCE;
                    totalQuotaRemaining = decoder.decodeNullableSerializableElement(serialDescriptor, 15, intSerializer2, totalQuotaRemaining);
                    i |= 0x8000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after the loop sees -1, so the model is built from a fully consumed structure.
        decoder.endStructure(serialDescriptor);
        // The casts follow the slot serializers: String for 0 to 5, PartnerJson for 6, List for 7
        // to 12 and Integer for 13 to 15. For input holding only id and partner, i is 1 | 64 = 65
        // and the other fourteen arguments are null.
        return new CouponJson(i, (String) id, (String) name, (String) coverUrl,
                (String) validUntil, (String) validSince, (String) description,
                (PartnerJson) partner, (List) cinemas, (List) movies,
                (List) days, (List) redemptionChannels, (List) activeKioskRedemptions,
                (List) seatTypes, (Integer) quotaPerCustomerRemaining, (Integer) quotaPerDayRemaining,
                (Integer) totalQuotaRemaining);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-argument serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder2, Object object) {
        // The cast runs before the null checks. A value of another type throws ClassCastException,
        // while a null value passes the cast and is stopped by checkNotNullParameter.
        CouponJson value = (CouponJson) object;
        Intrinsics.checkNotNullParameter(encoder2, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = CouponJsonSerializer.descriptor;
        // All writes go through this CompositeEncoder, which endStructure closes once the
        // sixteenth element has been considered.
        CompositeEncoder output = encoder2.beginStructure(serialDescriptor);
        CouponJsonCompanion companion = CouponJson.Companion;
        // Written with no condition, even when null, which matches id being the one element added
        // with optional set to false.
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
        // The same rule repeats for elements 1 to 15: an element is written when
        // shouldEncodeElementDefault returns true or the value is non-null. When it returns false,
        // a coupon with a null name has no name element in the output, and decoding that output
        // leaves bit 1 clear and name null again.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.name != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.name);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.coverUrl != null) {
            StringSerializer stringSerializer1 = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer1, value.coverUrl);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.validUntil != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer2, value.validUntil);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.validSince != null) {
            StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer3, value.validSince);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.description != null) {
            StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer4, value.description);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.partner != null) {
            CouponPartnerJsonSerializer couponPartnerJsonSerializer = CouponPartnerJsonSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 6, couponPartnerJsonSerializer, value.partner);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.cinemas != null) {
            // List slots read the serializer from CouponJson.$childSerializers at the same index
            // that childSerializers and deserialize use, so all three paths agree on one
            // serializer per slot.
            KSerializer[] kSerializers = CouponJson.$childSerializers;
            KSerializer kSerializer = kSerializers[7];
            output.encodeNullableSerializableElement(serialDescriptor, 7, kSerializer, value.cinemas);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.movies != null) {
            KSerializer[] kSerializers1 = CouponJson.$childSerializers;
            KSerializer kSerializer1 = kSerializers1[8];
            output.encodeNullableSerializableElement(serialDescriptor, 8, kSerializer1, value.movies);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.days != null) {
            KSerializer[] kSerializers2 = CouponJson.$childSerializers;
            KSerializer kSerializer2 = kSerializers2[9];
            output.encodeNullableSerializableElement(serialDescriptor, 9, kSerializer2, value.days);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.redemptionChannels != null) {
            KSerializer[] kSerializers3 = CouponJson.$childSerializers;
            KSerializer kSerializer3 = kSerializers3[10];
            output.encodeNullableSerializableElement(serialDescriptor, 10, kSerializer3, value.redemptionChannels);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.activeKioskRedemptions != null) {
            KSerializer[] kSerializers4 = CouponJson.$childSerializers;
            KSerializer kSerializer4 = kSerializers4[11];
            output.encodeNullableSerializableElement(serialDescriptor, 11, kSerializer4, value.activeKioskRedemptions);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.seatTypes != null) {
            KSerializer[] kSerializers5 = CouponJson.$childSerializers;
            KSerializer kSerializer5 = kSerializers5[12];
            output.encodeNullableSerializableElement(serialDescriptor, 12, kSerializer5, value.seatTypes);
        }
        // The quota counters are boxed Integer values. A null counter is skipped under the same
        // rule instead of being written as 0.
        if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.quotaPerCustomerRemaining != null) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 13, intSerializer, value.quotaPerCustomerRemaining);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.quotaPerDayRemaining != null) {
            IntSerializer intSerializer1 = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 14, intSerializer1, value.quotaPerDayRemaining);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.totalQuotaRemaining != null) {
            IntSerializer intSerializer2 = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 15, intSerializer2, value.totalQuotaRemaining);
        }
        output.endStructure(serialDescriptor);
    }

    static {
        // The element count 16 must match the number of addElement calls below and the switch
        // cases 0 to 15 in deserialize.
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CouponJson", CouponJsonSerializer.INSTANCE, 16);
        // id is the only element registered as required; every other element here is optional.
        descriptor.addElement("id", false);
        descriptor.addElement("name", true);
        descriptor.addElement("coverUrl", true);
        descriptor.addElement("validUntil", true);
        descriptor.addElement("validSince", true);
        descriptor.addElement("description", true);
        // partner is registered at index 6, which is case 6 in deserialize and bit 64 in the mask.
        descriptor.addElement("partner", true);
        descriptor.addElement("cinemas", true);
        descriptor.addElement("movies", true);
        descriptor.addElement("days", true);
        // redemptionChannels is index 10, so it maps to bit 1024 and to entry 10 of
        // CouponJson.$childSerializers.
        descriptor.addElement("redemptionChannels", true);
        descriptor.addElement("activeKioskRedemptions", true);
        descriptor.addElement("seatTypes", true);
        descriptor.addElement("quotaPerCustomerRemaining", true);
        descriptor.addElement("quotaPerDayRemaining", true);
        descriptor.addElement("totalQuotaRemaining", true);
    }
}
