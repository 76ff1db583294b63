package app.api.models;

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
 * All four PartnerJson elements are optional and nullable, so an empty object decodes with
 * seenMask 0.
 */
public final class PartnerJsonSerializer implements GeneratedSerializer<PartnerJson> {

    public static final PartnerJsonSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PartnerJsonSerializer partnerJsonSerializer = new PartnerJsonSerializer();
        INSTANCE = partnerJsonSerializer;
        // The count 4 equals the number of names below. They are in index order: name 0, logoUrl
        // 1, type 2, featured 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PartnerJson", partnerJsonSerializer, 4);
        pluginGeneratedSerialDescriptor.k("name", true);
        pluginGeneratedSerialDescriptor.k("logoUrl", true);
        pluginGeneratedSerialDescriptor.k("type", true);
        pluginGeneratedSerialDescriptor.k("featured", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // One entry per element, in index order. featured uses BooleanSerializer and the others
        // use StringSerializer, all wrapped the same way.
        return new KSerializer[]{BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(BooleanSerializer.a)};
    }

    @Override
    public final PartnerJson deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(pluginGeneratedSerialDescriptor);
        compositeDecoder.w();
        String name = null;
        String logoUrl = null;
        String type = null;
        Boolean featured = null;
        // Each decoded element sets its bit in seenMask
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                name = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, StringSerializer.a, name);
                seenMask |= 1;
            } else if (index == 1) {
                logoUrl = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 1, StringSerializer.a, logoUrl);
                seenMask |= 2;
            } else if (index == 2) {
                type = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 2, StringSerializer.a, type);
                seenMask |= 4;
            } else {
                // Any index other than -1 through 3 throws UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                featured = (Boolean) compositeDecoder.k(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.a, featured);
                seenMask |= 8;
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        // Example: name and featured present give seenMask 1 | 8 = 9. All four present give 15.
        return new PartnerJson(seenMask, name, logoUrl, type, featured);
    }

    @Override
    public final void c() {}

    @Override
    public final void serialize(Encoder encoder, PartnerJson value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        // Elements are written when defaults are encoded or the value is set
        boolean encodeName = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        // A null name is omitted unless the check above returned true; the later elements follow
        // the same rule.
        String name = value.name;
        if (encodeName || name != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, StringSerializer.a, name);
        }
        boolean encodeLogoUrl = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        String logoUrl = value.logoUrl;
        if (encodeLogoUrl || logoUrl != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, StringSerializer.a, logoUrl);
        }
        boolean encodeType = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        String type = value.type;
        if (encodeType || type != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, StringSerializer.a, type);
        }
        boolean encodeFeatured = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        Boolean featured = value.featured;
        if (encodeFeatured || featured != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.a, featured);
        }
        // Elements are written in index order 0 to 3.
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }
}
