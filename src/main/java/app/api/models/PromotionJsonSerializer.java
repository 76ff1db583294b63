/*
 * Converts PromotionJson values to and from any kotlinx.serialization format through one static
 * descriptor that lists seventeen named elements in a fixed index order. The descriptor,
 * childSerializers(), deserialize(), serialize() and PromotionJson.$childSerializers must keep
 * that index order in step. Decoding collects each element into a local, marks its index in a bit
 * mask, and passes the mask and values to the PromotionJson constructor. Every element accepts
 * null. id is the only element not marked optional and is written on every encode, while the
 * others are written only when non-null or when the format asks for defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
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

public final class PromotionJsonSerializer implements GeneratedSerializer {
    /**
     * Assigned inside the static block rather than at its declaration, just before the descriptor
     * is built from it.
     */
    public static final PromotionJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Creating the instance first means the descriptor constructor below receives a non-null
        // serializer.
        PromotionJsonSerializer serializer = new PromotionJsonSerializer();
        INSTANCE = serializer;
        // Seventeen must match the number of addElement calls that follow. The first argument is
        // the serial name that formats see.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PromotionJson", serializer, 17);
        // id is the only element passed false, so it is the only one the descriptor treats as
        // required. The order of these calls fixes indexes 0 to 16.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("coverUrl", true);
        pluginGeneratedSerialDescriptor.addElement("validSince", true);
        pluginGeneratedSerialDescriptor.addElement("validUntil", true);
        // Index 5 holds a nested partner object, which the other methods handle with
        // PromotionPartnerSerializer.
        pluginGeneratedSerialDescriptor.addElement("partner", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        // Indexes 8 to 13 are lists whose element serializers come from
        // PromotionJson.$childSerializers.
        pluginGeneratedSerialDescriptor.addElement("cinemas", true);
        pluginGeneratedSerialDescriptor.addElement("movies", true);
        pluginGeneratedSerialDescriptor.addElement("days", true);
        pluginGeneratedSerialDescriptor.addElement("redemptionChannels", true);
        pluginGeneratedSerialDescriptor.addElement("activeKioskRedemptions", true);
        pluginGeneratedSerialDescriptor.addElement("seatTypes", true);
        // The last three elements, indexes 14 to 16, are integer quotas.
        pluginGeneratedSerialDescriptor.addElement("quotaPerCustomerRemaining", true);
        pluginGeneratedSerialDescriptor.addElement("quotaPerDayRemaining", true);
        pluginGeneratedSerialDescriptor.addElement("totalQuotaRemaining", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the single static descriptor that deserialize() and serialize() also use.
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Only positions 8 to 13 of this array are read, one for each list element.
        KSerializer<?>[] childSerializers = PromotionJson.$childSerializers;
        // Positions must match descriptor indexes 0 to 16. Every entry is wrapped with
        // getNullable, so each element accepts null, id included. Position 5 uses
        // PromotionPartnerSerializer, and positions 14 to 16 use IntSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PromotionPartnerSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[8]), BuiltinSerializersKt.getNullable(childSerializers[9]), BuiltinSerializersKt.getNullable(childSerializers[10]), BuiltinSerializersKt.getNullable(childSerializers[11]), BuiltinSerializersKt.getNullable(childSerializers[12]), BuiltinSerializersKt.getNullable(childSerializers[13]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Holds each case's new mask only until it is copied into seen.
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PromotionJsonSerializer.descriptor;
        // Every element read goes through this composite decoder, which endStructure closes after
        // the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // This is the same array that childSerializers() reads, so list elements decode with
        // matching serializers.
        KSerializer[] childSerializers = PromotionJson.$childSerializers;
        beginStructure.decodeSequentially();
        // Bit mask of the elements read from the input
        int seen = 0;
        // Cleared only when the decoder reports -1.
        boolean reading = true;
        // All locals start as null, so an element missing from the input reaches the constructor
        // as null with its bit clear.
        String id = null;
        String name = null;
        String coverUrl = null;
        String validSince = null;
        String validUntil = null;
        PartnerJson2 partnerJson2 = null;
        String description = null;
        String type = null;
        List cinemas = null;
        List movies = null;
        List days = null;
        List redemptionChannels = null;
        List activeKioskRedemptions = null;
        List seatTypes = null;
        Integer quotaPerCustomerRemaining = null;
        Integer quotaPerDayRemaining = null;
        Integer totalQuotaRemaining = null;
        while (reading) {
            // Indexes arrive in input order, so each case handles its element on its own. The
            // current local goes in as the previous value, and the returned value replaces it.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 tells the loop that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // id is decoded with the nullable call, like every element here, even though
                    // the descriptor marks it as required.
                    id = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    // Index n ORs bit 2^n into seen, so an input with only id and type leaves seen
                    // at 1 | 128 = 129.
                    i = seen | 1;
                    seen = i;
                    break;
                case 1:
                    name = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    i = seen | 2;
                    seen = i;
                    break;
                case 2:
                    coverUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, coverUrl);
                    i = seen | 4;
                    seen = i;
                    break;
                case 3:
                    validSince = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, validSince);
                    i = seen | 8;
                    seen = i;
                    break;
                case 4:
                    validUntil = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, validUntil);
                    i = seen | 16;
                    seen = i;
                    break;
                case 5:
                    // The partner value is typed PartnerJson2 and decoded by
                    // PromotionPartnerSerializer, the same serializer named at position 5 of
                    // childSerializers().
                    partnerJson2 = (PartnerJson2) beginStructure.decodeNullableSerializableElement(descriptor, 5, PromotionPartnerSerializer.INSTANCE, partnerJson2);
                    i = seen | 32;
                    seen = i;
                    break;
                case 6:
                    description = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, description);
                    i = seen | 64;
                    seen = i;
                    break;
                case 7:
                    type = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, type);
                    i = seen | 128;
                    seen = i;
                    break;
                case 8:
                    // List elements 8 to 13 each read their serializer from the shared child
                    // array, at the position equal to their index.
                    cinemas = (List) beginStructure.decodeNullableSerializableElement(descriptor, 8, childSerializers[8], cinemas);
                    i = seen | 256;
                    seen = i;
                    break;
                case 9:
                    movies = (List) beginStructure.decodeNullableSerializableElement(descriptor, 9, childSerializers[9], movies);
                    i = seen | 512;
                    seen = i;
                    break;
                case 10:
                    days = (List) beginStructure.decodeNullableSerializableElement(descriptor, 10, childSerializers[10], days);
                    i = seen | 1024;
                    seen = i;
                    break;
                case 11:
                    redemptionChannels = (List) beginStructure.decodeNullableSerializableElement(descriptor, 11, childSerializers[11], redemptionChannels);
                    i = seen | 2048;
                    seen = i;
                    break;
                case 12:
                    activeKioskRedemptions = (List) beginStructure.decodeNullableSerializableElement(descriptor, 12, childSerializers[12], activeKioskRedemptions);
                    i = seen | 4096;
                    seen = i;
                    break;
                case 13:
                    seatTypes = (List) beginStructure.decodeNullableSerializableElement(descriptor, 13, childSerializers[13], seatTypes);
                    i = seen | 8192;
                    seen = i;
                    break;
                case 14:
                    // Quotas are boxed Integers, so an absent or null quota stays null rather than
                    // becoming 0.
                    quotaPerCustomerRemaining = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, quotaPerCustomerRemaining);
                    i = seen | 16384;
                    seen = i;
                    break;
                case 15:
                    quotaPerDayRemaining = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, quotaPerDayRemaining);
                    i = seen | 32768;
                    seen = i;
                    break;
                case 16:
                    totalQuotaRemaining = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, totalQuotaRemaining);
                    // 65536 is 2^16, the highest bit used, well inside an int.
                    i = seen | 65536;
                    seen = i;
                    break;
                default:
                    // Any index outside -1 to 16 is one this descriptor does not list, and
                    // decoding stops with this exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure only after the loop has seen -1.
        beginStructure.endStructure(descriptor);
        // seen goes first, so the constructor gets both the values and which of them appeared. The
        // remaining arguments follow indexes 0 to 16.
        return new PromotionJson(seen, id, name, coverUrl, validSince, validUntil, partnerJson2, description, type, cinemas, movies, days, redemptionChannels, activeKioskRedemptions, seatTypes, quotaPerCustomerRemaining, quotaPerDayRemaining, totalQuotaRemaining);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are needed, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks. A value of another type therefore fails with
        // ClassCastException, and a null value is rejected by the check below.
        PromotionJson promotionJson = (PromotionJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(promotionJson, "value");
        PluginGeneratedSerialDescriptor descriptor = PromotionJsonSerializer.descriptor;
        // Every element write goes through this composite encoder, which endStructure closes at
        // the end.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        PromotionJsonCompanion promotionJsonCompanion = PromotionJson.Companion;
        // id is written on every call, null or not, because it is the one element not marked
        // optional.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, promotionJson.id);
        // Each optional element is written only when the format asks for defaults or the field is
        // non-null. With name null and defaults off, no name key appears in the output.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || promotionJson.name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, promotionJson.name);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || promotionJson.coverUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, promotionJson.coverUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || promotionJson.validSince != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, promotionJson.validSince);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || promotionJson.validUntil != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, promotionJson.validUntil);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || promotionJson.partner != null) {
            // partner is written with the same PromotionPartnerSerializer that decoding uses.
            beginStructure.encodeNullableSerializableElement(descriptor, 5, PromotionPartnerSerializer.INSTANCE, promotionJson.partner);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || promotionJson.description != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, promotionJson.description);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || promotionJson.type != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, promotionJson.type);
        }
        // This is the same child array that decoding uses, read here for the list elements at
        // indexes 8 to 13.
        KSerializer[] childSerializers = PromotionJson.$childSerializers;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || promotionJson.cinemas != null) {
            // The nullable encode call writes null itself, so the raw child serializer is enough
            // here.
            beginStructure.encodeNullableSerializableElement(descriptor, 8, childSerializers[8], promotionJson.cinemas);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || promotionJson.movies != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, childSerializers[9], promotionJson.movies);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || promotionJson.days != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, childSerializers[10], promotionJson.days);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || promotionJson.redemptionChannels != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, childSerializers[11], promotionJson.redemptionChannels);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || promotionJson.activeKioskRedemptions != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 12, childSerializers[12], promotionJson.activeKioskRedemptions);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || promotionJson.seatTypes != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 13, childSerializers[13], promotionJson.seatTypes);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || promotionJson.quotaPerCustomerRemaining != null) {
            // Quotas are written as ints through IntSerializer; a null quota is skipped unless
            // defaults are requested.
            beginStructure.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, promotionJson.quotaPerCustomerRemaining);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) || promotionJson.quotaPerDayRemaining != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, promotionJson.quotaPerDayRemaining);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 16) || promotionJson.totalQuotaRemaining != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, promotionJson.totalQuotaRemaining);
        }
        // Closes the structure after the last element, totalQuotaRemaining at index 16.
        beginStructure.endStructure(descriptor);
    }
}
