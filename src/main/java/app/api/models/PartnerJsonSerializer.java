/*
 * Converts CouponPartnerJson to and from kotlinx.serialization's structured form, with name,
 * logoUrl and type as strings and featured as a Boolean. The static block creates the shared
 * INSTANCE and a descriptor that lists the elements in index order. That order fixes each
 * element's bit in deserialize and its position in childSerializers and in serialize. deserialize
 * accepts the elements in any order and passes their values, with a presence mask, to
 * CouponPartnerJson's mask-taking constructor. serialize writes a field only when it is non-null
 * or the format encodes defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All four CouponPartnerJson elements are optional and nullable, so an empty object decodes with
 * seenMask 0.
 */
public final class PartnerJsonSerializer implements GeneratedSerializer<CouponPartnerJson> {

    /**
     * Shared instance with no fields; it is also passed into the descriptor below.
     */
    public static final PartnerJsonSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PartnerJsonSerializer partnerJsonSerializer = new PartnerJsonSerializer();
        INSTANCE = partnerJsonSerializer;
        // The 4 must equal the number of addElement calls that follow, and each call's position
        // becomes the element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CouponPartnerJson", partnerJsonSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        // featured is the only element that is not a string. It is held as a boxed Boolean, so it
        // can be null, which is distinct from false.
        pluginGeneratedSerialDescriptor.addElement("featured", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position 3 wraps BooleanSerializer rather than a string serializer; the array must stay
        // in the descriptor's order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final CouponPartnerJson deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The return value is not used, so decoding always goes through the index loop.
        compositeDecoder.decodeSequentially();
        String name = null;
        String logoUrl = null;
        String type = null;
        Boolean featured = null;
        // Each decoded element sets its bit in seenMask
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop, indices 0 to 3 select an element, and any other value throws
            // below.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, name);
                seenMask |= 1;
            } else if (index == 1) {
                logoUrl = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, logoUrl);
                seenMask |= 2;
            } else if (index == 2) {
                type = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, type);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                // A repeated featured key decodes again and overwrites the local, while bit 8
                // simply stays set.
                featured = (Boolean) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, featured);
                seenMask |= 8;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: an object with name and featured set to false gives seenMask 1|8 = 9, with
        // logoUrl and type left null.
        return new CouponPartnerJson(seenMask, name, logoUrl, type, featured);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CouponPartnerJson takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, CouponPartnerJson value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written when defaults are encoded or the value is set
        boolean encodeName = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String name = value.name;
        // Under default JSON settings a null name is left out rather than written as null.
        if (encodeName || name != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, name);
        }
        boolean encodeLogoUrl = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String logoUrl = value.logoUrl;
        if (encodeLogoUrl || logoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, logoUrl);
        }
        boolean encodeType = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String type = value.type;
        if (encodeType || type != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, type);
        }
        boolean encodeFeatured = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        Boolean featured = value.featured;
        // false is non-null and so is always written; only a null featured can be left out under
        // default settings.
        if (encodeFeatured || featured != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, featured);
        }
        // Closes the object opened by beginStructure, after the last element.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
